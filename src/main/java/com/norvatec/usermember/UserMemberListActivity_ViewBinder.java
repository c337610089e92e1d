/*
 * ButterKnife binder for UserMemberListActivity: bind creates the binding that fills the
 * activity's view fields and returns it for a later unbind.
 */
package com.norvatec.usermember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMemberListActivity_ViewBinder implements ViewBinder<UserMemberListActivity> {
  @Override public Unbinder bind(Finder finder, UserMemberListActivity target, Object source) {
    return new UserMemberListActivity_ViewBinding<>(target, finder, source);
  }
}
