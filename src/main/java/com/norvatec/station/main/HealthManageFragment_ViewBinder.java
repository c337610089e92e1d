/*
 * Gives ButterKnife a HealthManageFragment_ViewBinding for a HealthManageFragment; the binding's
 * constructor does all the work.
 */
package com.norvatec.station.main;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HealthManageFragment_ViewBinder implements ViewBinder<HealthManageFragment> {
  @Override
  public Unbinder bind(Finder finder, HealthManageFragment target, Object source) {
    return new HealthManageFragment_ViewBinding<>(target, finder, source);
  }
}
