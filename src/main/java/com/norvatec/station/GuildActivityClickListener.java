/*
 * Forwards each click to the GuildActivity it was built with by calling showNextTipView, wrapped
 * in NBSEventTraceEngine enter and exit calls.
 */
package com.norvatec.station;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class GuildActivityClickListener implements View.OnClickListener {
    final GuildActivity activity;

    GuildActivityClickListener(GuildActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        this.activity.showNextTipView();
        NBSEventTraceEngine.onClickEventExit();
    }
}
