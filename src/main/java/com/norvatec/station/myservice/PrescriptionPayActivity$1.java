/*
 * Click handler for PrescriptionPayActivity that opens ContainerActivity from the stored activity,
 * with extras TAG_FRAGMENT=1 and TAG_SELECT=true. The body sits between the trace engine's enter
 * and exit calls, so the click is recorded as one event.
 */
package com.norvatec.station.myservice;

import android.content.Intent;
import android.view.View;

import com.norvatec.address.page.ContainerActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class PrescriptionPayActivity$1 implements View.OnClickListener {
    final PrescriptionPayActivity activity;

    PrescriptionPayActivity$1(PrescriptionPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(this.activity, ContainerActivity.class);
        intent.putExtra("TAG_FRAGMENT", 1);
        intent.putExtra("TAG_SELECT", true);
        this.activity.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
