/*
 * Butter Knife entry point for OnlineMasterInfoActivity: bind builds the matching ViewBinding for
 * target from source and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineMasterInfoActivity_ViewBinder implements ViewBinder<OnlineMasterInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineMasterInfoActivity target, Object source) {
    return new OnlineMasterInfoActivity_ViewBinding<>(target, finder, source);
  }
}
