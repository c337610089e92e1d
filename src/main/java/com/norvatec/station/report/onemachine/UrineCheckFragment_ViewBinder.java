/*
 * Creates a UrineCheckFragment_ViewBinding for the target, which does the binding, and returns it
 * as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineCheckFragment_ViewBinder implements ViewBinder<UrineCheckFragment> {
  @Override public Unbinder bind(Finder finder, UrineCheckFragment target, Object source) {
    return new UrineCheckFragment_ViewBinding<>(target, finder, source);
  }
}
