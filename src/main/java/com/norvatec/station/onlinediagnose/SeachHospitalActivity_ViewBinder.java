/*
 * Butter Knife entry point for SeachHospitalActivity: bind builds a
 * SeachHospitalActivity_ViewBinding for target from source and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SeachHospitalActivity_ViewBinder implements ViewBinder<SeachHospitalActivity> {
  @Override
  public Unbinder bind(Finder finder, SeachHospitalActivity target, Object source) {
    return new SeachHospitalActivity_ViewBinding<>(target, finder, source);
  }
}
