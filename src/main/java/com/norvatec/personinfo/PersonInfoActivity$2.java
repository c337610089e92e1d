package com.norvatec.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Head portrait click that opens the picture choice dialog inside the click trace.
 */
class PersonInfoActivity$2 implements View.OnClickListener {
    final PersonInfoActivity activity;

    PersonInfoActivity$2(PersonInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        this.activity.openPictureDialog();
        NBSEventTraceEngine.onClickEventExit();
    }
}
