package com.norvatec.personinfo;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import org.greenrobot.eventbus.EventBus;

/**
 * Back button: posts the first selected head photo, then leaves the screen.
 */
class PersonInfoActivity$1 implements View.OnClickListener {
    final PersonInfoActivity activity;

    PersonInfoActivity$1(PersonInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        // An empty selection sends no event. Only index 0 is used even when several paths are
        // selected.
        if (this.activity.mSelectPath.size() >= 1) {
            EventApi.HeadPhoto event = new EventApi.HeadPhoto();
            event.photoUrl = (String) this.activity.mSelectPath.get(0);
            // The photo is announced only after the save has succeeded.
            if (this.activity.saveHeadSucces) {
                EventBus.getDefault().post(event);
            }
        }
        if (this.activity.is_patient) {
            EventApi.NickName namee = new EventApi.NickName();
            namee.nickname = this.activity.mNameTxt.getText().toString();
            EventBus.getDefault().post(namee);
        }
        this.activity.onBackPressed();
        NBSEventTraceEngine.onClickEventExit();
    }
}
