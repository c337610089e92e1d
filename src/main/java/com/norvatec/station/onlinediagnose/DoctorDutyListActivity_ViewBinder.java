/*
 * Creates the DoctorDutyListActivity binding for a Finder and source and returns it as the
 * Unbinder that later releases those views.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorDutyListActivity_ViewBinder implements ViewBinder<DoctorDutyListActivity> {
  @Override
  public Unbinder bind(Finder finder, DoctorDutyListActivity target, Object source) {
    return new DoctorDutyListActivity_ViewBinding<>(target, finder, source);
  }
}
