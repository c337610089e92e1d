/*
 * Serves as ButterKnife's ViewBinder for PrintReportListActivity. bind creates the binding that
 * performs every lookup and returns it as the Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrintReportListActivity_ViewBinder implements ViewBinder<PrintReportListActivity> {
  @Override
  public Unbinder bind(Finder finder, PrintReportListActivity target, Object source) {
    return new PrintReportListActivity_ViewBinding<>(target, finder, source);
  }
}
