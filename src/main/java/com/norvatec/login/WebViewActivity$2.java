/*
 * Click listener that closes the owning activity. The finish call sits between
 * NBSEventTraceEngine's click enter and exit calls.
 */
package com.norvatec.login;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class WebViewActivity$2 implements View.OnClickListener {
    final WebViewActivity activity;

    WebViewActivity$2(WebViewActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
