/*
 * Binds UserProfileActivity: each call creates a new binding that looks up its views, and returns
 * it so the caller can unbind later.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserProfileActivity_ViewBinder implements ViewBinder<UserProfileActivity> {
  @Override
  public Unbinder bind(Finder finder, UserProfileActivity target, Object source) {
    return new UserProfileActivity_ViewBinding<>(target, finder, source);
  }
}
