/*
 * Lets ButterKnife bind an OxygenCheckFragment by creating an OxygenCheckFragment_ViewBinding,
 * which it returns as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OxygenCheckFragment_ViewBinder implements ViewBinder<OxygenCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, OxygenCheckFragment target, Object source) {
    return new OxygenCheckFragment_ViewBinding<>(target, finder, source);
  }
}
