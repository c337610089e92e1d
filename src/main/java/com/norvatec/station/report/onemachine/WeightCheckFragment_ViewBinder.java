/*
 * Creates a WeightCheckFragment_ViewBinding for the target and source, which does the view lookups
 * and is returned as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeightCheckFragment_ViewBinder implements ViewBinder<WeightCheckFragment> {
  @Override public Unbinder bind(Finder finder, WeightCheckFragment target, Object source) {
    return new WeightCheckFragment_ViewBinding<>(target, finder, source);
  }
}
