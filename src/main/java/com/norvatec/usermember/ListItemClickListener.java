/*
 * Item-click handler for the member list: the clicked row's position goes to the activity's
 * resultFinish between trace enter and exit hooks, while the parent and id arguments go unused.
 */
package com.norvatec.usermember;

import android.view.View;
import android.widget.AdapterView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class ListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

  final UserMemberListActivity activity;

  ListItemClickListener(UserMemberListActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClick(
      AdapterView<?> parent, View view, int position, long id) {
    NBSEventTraceEngine.onItemClickEnter(view, position, this);
    activity.resultFinish(position);
    NBSEventTraceEngine.onItemClickExit();
  }
}
