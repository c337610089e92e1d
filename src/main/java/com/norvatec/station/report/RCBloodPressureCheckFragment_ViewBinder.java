/*
 * Creates the binding that fills RCBloodPressureCheckFragment's annotated view fields from a
 * source and returns it as the Unbinder that later clears them.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RCBloodPressureCheckFragment_ViewBinder implements ViewBinder<RCBloodPressureCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, RCBloodPressureCheckFragment target, Object source) {
    return new RCBloodPressureCheckFragment_ViewBinding<>(target, finder, source);
  }
}
