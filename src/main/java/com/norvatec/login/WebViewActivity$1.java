/*
 * WebView client that handles every link navigation by loading the activity's mUrl again, so the
 * requested url is never opened.
 */
package com.norvatec.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebViewActivity$1 extends WebViewClient {
    final WebViewActivity activity;

    WebViewActivity$1(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(this.activity.mUrl);
        return true;
    }
}
