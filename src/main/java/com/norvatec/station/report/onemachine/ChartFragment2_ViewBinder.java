/*
 * ButterKnife entry point that binds a ChartFragment2 by creating a ChartFragment2_ViewBinding for
 * the given source.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChartFragment2_ViewBinder implements ViewBinder<ChartFragment2> {
  @Override
  public Unbinder bind(Finder finder, ChartFragment2 target, Object source) {
    return new ChartFragment2_ViewBinding<>(target, finder, source);
  }
}
