/*
 * Butter Knife entry for DiagnoseDetailsActivity: bind returns a new
 * DiagnoseDetailsActivity_ViewBinding, which sets and later clears the activity's two view fields.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnoseDetailsActivity_ViewBinder implements ViewBinder<DiagnoseDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, DiagnoseDetailsActivity target, Object source) {
    return new DiagnoseDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
