/*
 * Builds the view binding for a HandReportActivity by passing the finder, activity and view source
 * to HandReportActivity_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.personalcenter.buildrecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HandReportActivity_ViewBinder implements ViewBinder<HandReportActivity> {
  @Override
  public Unbinder bind(Finder finder, HandReportActivity target, Object source) {
    return new HandReportActivity_ViewBinding<>(target, finder, source);
  }
}
