/*
 * Builds the view binding for a GuideFragment by passing the finder and source to
 * GuideFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.norvatec.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GuideFragment_ViewBinder implements ViewBinder<GuideFragment> {
  @Override
  public Unbinder bind(Finder finder, GuideFragment target, Object source) {
    return new GuideFragment_ViewBinding<>(target, finder, source);
  }
}
