/*
 * Binder for SelectDiagnoseActivity; bind creates a SelectDiagnoseActivity_ViewBinding, which
 * finds the list and attaches the two button handlers.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDiagnoseActivity_ViewBinder implements ViewBinder<SelectDiagnoseActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectDiagnoseActivity target, Object source) {
    return new SelectDiagnoseActivity_ViewBinding<>(target, finder, source);
  }
}
