/*
 * Click handler on the member list that starts UserMemberEditActivity through
 * CommonUtils.startActivity, passing only the list activity and the target class, between trace
 * enter and exit hooks.
 */
package com.norvatec.usermember;

import android.view.View;

import com.norvatec.core.util.CommonUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ListAddClickListener implements android.view.View.OnClickListener {

  final UserMemberListActivity activity;

  ListAddClickListener(UserMemberListActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    CommonUtils.startActivity(this.activity, UserMemberEditActivity.class);
    NBSEventTraceEngine.onClickEventExit();
  }
}
