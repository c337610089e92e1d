/*
 * Click handler that only writes a debug line under UserMemberListActivity's TAG, bracketed by
 * trace enter and exit hooks; it changes no state.
 */
package com.norvatec.usermember;

import android.util.Log;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ListTestClickListener implements android.view.View.OnClickListener {

  final UserMemberListActivity activity;

  ListTestClickListener(UserMemberListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    Log.d(UserMemberListActivity.TAG, "test");
    NBSEventTraceEngine.onClickEventExit();
  }
}
