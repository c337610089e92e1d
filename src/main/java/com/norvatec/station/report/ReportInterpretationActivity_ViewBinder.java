/*
 * Implements ButterKnife's ViewBinder for ReportInterpretationActivity: each bind call builds a
 * new ReportInterpretationActivity_ViewBinding from the target, finder and source, and returns it
 * as the Unbinder.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportInterpretationActivity_ViewBinder implements ViewBinder<ReportInterpretationActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportInterpretationActivity target, Object source) {
    return new ReportInterpretationActivity_ViewBinding<>(target, finder, source);
  }
}
