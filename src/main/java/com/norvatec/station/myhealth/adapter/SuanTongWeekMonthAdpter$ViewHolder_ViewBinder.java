/*
 * Lets ButterKnife bind a SuanTongWeekMonthAdpter.ViewHolder by creating a binding that fills its
 * views from the given source and can later clear them.
 */
package com.norvatec.station.myhealth.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongWeekMonthAdpter$ViewHolder_ViewBinder implements ViewBinder<SuanTongWeekMonthAdpter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SuanTongWeekMonthAdpter.ViewHolder target, Object source) {
    return new SuanTongWeekMonthAdpter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
