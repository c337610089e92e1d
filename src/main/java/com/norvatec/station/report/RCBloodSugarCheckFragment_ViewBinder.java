/*
 * Creates the binding that fills RCBloodSugarCheckFragment's annotated view fields from a source
 * and returns it as the Unbinder that later clears them.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RCBloodSugarCheckFragment_ViewBinder implements ViewBinder<RCBloodSugarCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, RCBloodSugarCheckFragment target, Object source) {
    return new RCBloodSugarCheckFragment_ViewBinding<>(target, finder, source);
  }
}
