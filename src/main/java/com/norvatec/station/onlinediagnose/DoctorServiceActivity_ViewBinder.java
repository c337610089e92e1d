/*
 * Creates the DoctorServiceActivity binding for a Finder and source and returns it as the Unbinder
 * that releases its views.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DoctorServiceActivity_ViewBinder implements ViewBinder<DoctorServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, DoctorServiceActivity target, Object source) {
    return new DoctorServiceActivity_ViewBinding<>(target, finder, source);
  }
}
