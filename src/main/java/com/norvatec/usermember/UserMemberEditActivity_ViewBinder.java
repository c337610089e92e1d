/*
 * ButterKnife binder for UserMemberEditActivity: bind creates the binding that fills the
 * activity's view fields and returns it for a later unbind.
 */
package com.norvatec.usermember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserMemberEditActivity_ViewBinder implements ViewBinder<UserMemberEditActivity> {
  @Override public Unbinder bind(Finder finder, UserMemberEditActivity target, Object source) {
    return new UserMemberEditActivity_ViewBinding<>(target, finder, source);
  }
}
