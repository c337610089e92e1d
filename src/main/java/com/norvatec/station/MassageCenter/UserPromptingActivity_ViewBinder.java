/*
 * Butter Knife ViewBinder that creates a UserPromptingActivity_ViewBinding from the target, finder
 * and source it is given.
 */
package com.norvatec.station.MassageCenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UserPromptingActivity_ViewBinder implements ViewBinder<UserPromptingActivity> {
  @Override
  public Unbinder bind(Finder finder, UserPromptingActivity target, Object source) {
    return new UserPromptingActivity_ViewBinding<>(target, finder, source);
  }
}
