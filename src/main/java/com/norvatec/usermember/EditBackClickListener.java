/*
 * Click handler that passes a click to the edit activity's onBackPressed, bracketing the call with
 * NBSEventTraceEngine enter and exit hooks.
 */
package com.norvatec.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class EditBackClickListener implements android.view.View.OnClickListener {

  final UserMemberEditActivity activity;

  EditBackClickListener(UserMemberEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    this.activity.onBackPressed();
    NBSEventTraceEngine.onClickEventExit();
  }
}
