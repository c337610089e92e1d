/*
 * Builds the view binding for a GuideActivity by passing the finder and source to
 * GuideActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.norvatec.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideActivity_ViewBinder implements ViewBinder<GuideActivity> {
  @Override
  public Unbinder bind(Finder finder, GuideActivity target, Object source) {
    return new GuideActivity_ViewBinding<>(target, finder, source);
  }
}
