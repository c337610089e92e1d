/*
 * Builds a HelpCenterActivity_ViewBinding when ButterKnife binds a HelpCenterActivity, and returns
 * it so unbind can later release the views and listeners.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpCenterActivity_ViewBinder implements ViewBinder<HelpCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpCenterActivity target, Object source) {
    return new HelpCenterActivity_ViewBinding<>(target, finder, source);
  }
}
