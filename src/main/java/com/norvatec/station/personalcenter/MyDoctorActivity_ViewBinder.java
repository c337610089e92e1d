/*
 * Creates a MyDoctorActivity_ViewBinding when ButterKnife binds a MyDoctorActivity, and returns it
 * as the binding's Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDoctorActivity_ViewBinder implements ViewBinder<MyDoctorActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDoctorActivity target, Object source) {
    return new MyDoctorActivity_ViewBinding<>(target, finder, source);
  }
}
