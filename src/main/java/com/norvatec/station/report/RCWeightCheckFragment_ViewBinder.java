/*
 * Answers ButterKnife bind requests for a weight-check fragment with a new
 * RCWeightCheckFragment_ViewBinding, returned as its Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RCWeightCheckFragment_ViewBinder implements ViewBinder<RCWeightCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, RCWeightCheckFragment target, Object source) {
    return new RCWeightCheckFragment_ViewBinding<>(target, finder, source);
  }
}
