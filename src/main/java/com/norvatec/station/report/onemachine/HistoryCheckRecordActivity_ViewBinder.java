/*
 * ButterKnife's ViewBinder entry for HistoryCheckRecordActivity: bind builds the activity's
 * ViewBinding, which does every lookup and is returned as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryCheckRecordActivity_ViewBinder implements ViewBinder<HistoryCheckRecordActivity> {
  @Override
  public Unbinder bind(Finder finder, HistoryCheckRecordActivity target, Object source) {
    return new HistoryCheckRecordActivity_ViewBinding<>(target, finder, source);
  }
}
