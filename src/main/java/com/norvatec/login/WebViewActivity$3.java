/*
 * Chrome client for the activity's WebView whose progress callback is empty, so changes in load
 * progress are ignored.
 */
package com.norvatec.login;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class WebViewActivity$3 extends WebChromeClient {
    final WebViewActivity activity;

    WebViewActivity$3(WebViewActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }
}
