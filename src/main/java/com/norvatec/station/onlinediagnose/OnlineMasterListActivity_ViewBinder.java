/*
 * Butter Knife entry point for OnlineMasterListActivity: bind creates the matching ViewBinding
 * from source and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineMasterListActivity_ViewBinder implements ViewBinder<OnlineMasterListActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineMasterListActivity target, Object source) {
    return new OnlineMasterListActivity_ViewBinding<>(target, finder, source);
  }
}
