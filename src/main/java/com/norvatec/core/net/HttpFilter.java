/*
 * Stores the HttpClient it is given and offers empty hooks for expired tokens and a missing login,
 * which subclasses can override.
 */
package com.norvatec.core.net;

public class HttpFilter {
    protected HttpClient mHttpClient;

    public void setHttpClient(HttpClient httpClient) {
        this.mHttpClient = httpClient;
    }

    public void onTokenExpire() {

    }

    public void onAppTokenExpire() {

    }

    public void onNoneUserLogin() {

    }
}
