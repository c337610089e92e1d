/*
 * Binder for SelectDiagnoseActivity's nested ViewHolder; bind passes the row view to a new
 * ViewHolder_ViewBinding, which fills the holder's fields.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDiagnoseActivity$ViewHolder_ViewBinder implements ViewBinder<SelectDiagnoseActivity.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectDiagnoseActivity.ViewHolder target, Object source) {
    return new SelectDiagnoseActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
