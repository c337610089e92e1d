/*
 * Supplies the binding entry point for UploadCheckReportActivity: bind creates an
 * UploadCheckReportActivity_ViewBinding for the target and returns it as the Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UploadCheckReportActivity_ViewBinder implements ViewBinder<UploadCheckReportActivity> {
  @Override public Unbinder bind(Finder finder, UploadCheckReportActivity target, Object source) {
    return new UploadCheckReportActivity_ViewBinding<>(target, finder, source);
  }
}
