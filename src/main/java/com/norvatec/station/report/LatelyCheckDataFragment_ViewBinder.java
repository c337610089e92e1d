/*
 * Creates a LatelyCheckDataFragment_ViewBinding for target and source and returns it as the
 * Unbinder that clears those bindings.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LatelyCheckDataFragment_ViewBinder implements ViewBinder<LatelyCheckDataFragment> {
  @Override
  public Unbinder bind(Finder finder, LatelyCheckDataFragment target, Object source) {
    return new LatelyCheckDataFragment_ViewBinding<>(target, finder, source);
  }
}
