/*
 * ButterKnife entry point that binds an ElectrocardioCheckFragment by creating its
 * ElectrocardioCheckFragment_ViewBinding for the given source.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ElectrocardioCheckFragment_ViewBinder
    implements ViewBinder<ElectrocardioCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, ElectrocardioCheckFragment target, Object source) {
    return new ElectrocardioCheckFragment_ViewBinding<>(target, finder, source);
  }
}
