/*
 * Builds the view binding for an AboutUsActivity by passing the finder and source to
 * AboutUsActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.norvatec.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutUsActivity_ViewBinder implements ViewBinder<AboutUsActivity> {
  @Override
  public Unbinder bind(Finder finder, AboutUsActivity target, Object source) {
    return new AboutUsActivity_ViewBinding<>(target, finder, source);
  }
}
