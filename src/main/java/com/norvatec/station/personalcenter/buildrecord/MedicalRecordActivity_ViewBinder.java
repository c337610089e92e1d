/*
 * Builds the view binding for a MedicalRecordActivity by passing the finder, activity and view
 * source to MedicalRecordActivity_ViewBinding and returning it as the Unbinder.
 */
package com.norvatec.station.personalcenter.buildrecord;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicalRecordActivity_ViewBinder implements ViewBinder<MedicalRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, MedicalRecordActivity target, Object source) {
    return new MedicalRecordActivity_ViewBinding<>(target, finder, source);
  }
}
