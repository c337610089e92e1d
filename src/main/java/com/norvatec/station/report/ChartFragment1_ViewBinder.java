/*
 * Creates a ChartFragment1_ViewBinding for target and source and returns it as the Unbinder that
 * clears the binding.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment1_ViewBinder implements ViewBinder<ChartFragment1> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment1 target, Object source) {
    return new ChartFragment1_ViewBinding<>(target, finder, source);
  }
}
