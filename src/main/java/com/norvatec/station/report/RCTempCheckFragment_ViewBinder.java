/*
 * Answers ButterKnife bind requests for a temperature-check fragment with a new binding, returned
 * as its Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RCTempCheckFragment_ViewBinder implements ViewBinder<RCTempCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, RCTempCheckFragment target, Object source) {
    return new RCTempCheckFragment_ViewBinding<>(target, finder, source);
  }
}
