/*
 * Butter Knife entry point for OnlineMasterMainListActivity: bind creates the matching ViewBinding
 * for target and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineMasterMainListActivity_ViewBinder implements ViewBinder<OnlineMasterMainListActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineMasterMainListActivity target, Object source) {
    return new OnlineMasterMainListActivity_ViewBinding<>(target, finder, source);
  }
}
