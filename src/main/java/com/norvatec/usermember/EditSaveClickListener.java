/*
 * Click handler for saving in UserMemberEditActivity: it updates the member when the activity's
 * mIsEdit flag is set and otherwise adds a new one, between trace enter and exit hooks.
 */
package com.norvatec.usermember;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

class EditSaveClickListener implements android.view.View.OnClickListener {

  final UserMemberEditActivity activity;

  EditSaveClickListener(UserMemberEditActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    NBSEventTraceEngine.onClickEventEnter(view, this);
    if(activity.mIsEdit)
    {
      this.activity.updateUserMember();
    }
    else {
      this.activity.addUserMember();
    }
    NBSEventTraceEngine.onClickEventExit();
  }
}
