/*
 * Serves as ButterKnife's ViewBinder for PreviewPrintReportActivity. bind creates the binding that
 * does the lookups and returns it as the Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PreviewPrintReportActivity_ViewBinder implements ViewBinder<PreviewPrintReportActivity> {
  @Override
  public Unbinder bind(Finder finder, PreviewPrintReportActivity target, Object source) {
    return new PreviewPrintReportActivity_ViewBinding<>(target, finder, source);
  }
}
