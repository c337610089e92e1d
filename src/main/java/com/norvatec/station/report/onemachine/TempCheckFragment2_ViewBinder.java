/*
 * Creates a TempCheckFragment2_ViewBinding for the target; its constructor does the binding and it
 * is returned as the Unbinder that later clears the fields.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TempCheckFragment2_ViewBinder implements ViewBinder<TempCheckFragment2> {
  @Override public Unbinder bind(Finder finder, TempCheckFragment2 target, Object source) {
    return new TempCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
