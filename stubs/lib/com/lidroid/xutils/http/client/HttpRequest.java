// Stand-in for xUtils 2's HttpRequest (a library no registry serves); callers use its HttpMethod.
package com.lidroid.xutils.http.client;

/**
 * Holds the HTTP methods HttpUtils.send takes.
 */
public class HttpRequest {

    /** The request method; its name is the one sent on the wire. */
    public enum HttpMethod {
        GET, POST
    }
}
