// Stand-in for the Tencent X5 browser core's WebView (a browser SDK no registry serves): hands
// every call on to the platform's android.webkit.WebView, which it extends.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A web view for layouts that name the X5 one; the platform WebView does the work (loadUrl,
 * getSettings, setWebViewClient, goBack ...).
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
