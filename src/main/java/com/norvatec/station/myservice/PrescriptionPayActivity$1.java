package com.norvatec.station.myservice;

import android.content.Intent;
import android.view.View;

import com.norvatec.address.page.ContainerActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * Opens ContainerActivity with TAG_FRAGMENT 1 and TAG_SELECT true.
 */
class PrescriptionPayActivity$1 implements View.OnClickListener {
    final /* synthetic */ PrescriptionPayActivity this$0;

    PrescriptionPayActivity$1(PrescriptionPayActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // Enter and exit bracket the click for NBS event tracing; if startActivity throws, exit is
        // skipped.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        Intent intent = new Intent(this.this$0, ContainerActivity.class);
        intent.putExtra("TAG_FRAGMENT", 1);
        intent.putExtra("TAG_SELECT", true);
        this.this$0.startActivity(intent);
        NBSEventTraceEngine.onClickEventExit();
    }
}
