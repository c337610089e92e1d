/*
 * Creates a ChartFragment_ViewBinding for target and source and returns it as the Unbinder that
 * clears the binding.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment_ViewBinder implements ViewBinder<ChartFragment> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment target, Object source) {
    return new ChartFragment_ViewBinding<>(target, finder, source);
  }
}
