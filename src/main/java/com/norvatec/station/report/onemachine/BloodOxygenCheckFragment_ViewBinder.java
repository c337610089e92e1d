/*
 * Creates a BloodOxygenCheckFragment_ViewBinding for the target, so the fragment's views get bound
 * and the returned object can later clear them.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BloodOxygenCheckFragment_ViewBinder implements ViewBinder<BloodOxygenCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, BloodOxygenCheckFragment target, Object source) {
    return new BloodOxygenCheckFragment_ViewBinding<>(target, finder, source);
  }
}
