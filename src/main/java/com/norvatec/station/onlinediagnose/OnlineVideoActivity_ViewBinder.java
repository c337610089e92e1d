/*
 * Butter Knife entry point for OnlineVideoActivity: bind builds the matching ViewBinding from
 * source and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineVideoActivity_ViewBinder implements ViewBinder<OnlineVideoActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineVideoActivity target, Object source) {
    return new OnlineVideoActivity_ViewBinding<>(target, finder, source);
  }
}
