/*
 * Binder for PrescriptionPayActivity; bind returns a new PrescriptionPayActivity_ViewBinding,
 * which fills and later clears the activity's eleven view fields.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrescriptionPayActivity_ViewBinder implements ViewBinder<PrescriptionPayActivity> {
  @Override
  public Unbinder bind(Finder finder, PrescriptionPayActivity target, Object source) {
    return new PrescriptionPayActivity_ViewBinding<>(target, finder, source);
  }
}
