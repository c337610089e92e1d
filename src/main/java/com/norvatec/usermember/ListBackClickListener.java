/*
 * Click handler that passes a click to the list activity's onBackPressed, bracketing the call with
 * NBSEventTraceEngine enter and exit hooks.
 */
package com.norvatec.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ListBackClickListener implements android.view.View.OnClickListener {

  final UserMemberListActivity activity;

  ListBackClickListener(UserMemberListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    this.activity.onBackPressed();
    NBSEventTraceEngine.onClickEventExit();
  }
}
