/*
 * Creates the DiagnoseSummaryActivity binding for a Finder and source and returns it as the
 * Unbinder that releases those views.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DiagnoseSummaryActivity_ViewBinder implements ViewBinder<DiagnoseSummaryActivity> {
  @Override
  public Unbinder bind(Finder finder, DiagnoseSummaryActivity target, Object source) {
    return new DiagnoseSummaryActivity_ViewBinding<>(target, finder, source);
  }
}
