/*
 * Answers ButterKnife bind requests for a general-check fragment with a new binding, returned as
 * its Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RCGeneralCheckFragment_ViewBinder implements ViewBinder<RCGeneralCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, RCGeneralCheckFragment target, Object source) {
    return new RCGeneralCheckFragment_ViewBinding<>(target, finder, source);
  }
}
