/*
 * Creates a CheckChartActivity_ViewBinding for target and source and returns it as the Unbinder
 * that clears those bindings.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckChartActivity_ViewBinder implements ViewBinder<CheckChartActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckChartActivity target, Object source) {
    return new CheckChartActivity_ViewBinding<>(target, finder, source);
  }
}
