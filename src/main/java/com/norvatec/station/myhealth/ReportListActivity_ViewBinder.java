/*
 * Returns a new ReportListActivity_ViewBinding over target and source, the Unbinder the activity
 * later calls to clear those views.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReportListActivity_ViewBinder implements ViewBinder<ReportListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReportListActivity target, Object source) {
    return new ReportListActivity_ViewBinding<>(target, finder, source);
  }
}
