/*
 * Creates a BloodPressureCheckFragment_ViewBinding for the target, so its views get bound and the
 * returned object can later clear them.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodPressureCheckFragment_ViewBinder implements ViewBinder<BloodPressureCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodPressureCheckFragment target, Object source) {
    return new BloodPressureCheckFragment_ViewBinding<>(target, finder, source);
  }
}
