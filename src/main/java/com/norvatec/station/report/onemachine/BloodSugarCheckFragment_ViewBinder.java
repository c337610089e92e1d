/*
 * Creates a BloodSugarCheckFragment_ViewBinding for the target, so its views get bound and the
 * returned object can later clear them.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodSugarCheckFragment_ViewBinder implements ViewBinder<BloodSugarCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodSugarCheckFragment target, Object source) {
    return new BloodSugarCheckFragment_ViewBinding<>(target, finder, source);
  }
}
