/*
 * Creates a TempCheckFragment_ViewBinding for the target; its constructor does the binding and it
 * is returned as the Unbinder that later clears the fields.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TempCheckFragment_ViewBinder implements ViewBinder<TempCheckFragment> {
  @Override public Unbinder bind(Finder finder, TempCheckFragment target, Object source) {
    return new TempCheckFragment_ViewBinding<>(target, finder, source);
  }
}
