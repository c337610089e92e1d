package com.norvatec.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Back navigation on the set meal detail screen: finishes the activity inside the click trace.
 */
class SetMealDetailActivity$1 implements View.OnClickListener {
    final SetMealDetailActivity activity;

    SetMealDetailActivity$1(SetMealDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.finish();
        NBSEventTraceEngine.onClickEventExit();
    }
}
