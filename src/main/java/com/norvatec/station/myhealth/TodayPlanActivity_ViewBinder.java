/*
 * Gives ButterKnife a factory that binds the two text views of a TodayPlanActivity through
 * TodayPlanActivity_ViewBinding.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TodayPlanActivity_ViewBinder implements ViewBinder<TodayPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, TodayPlanActivity target, Object source) {
    return new TodayPlanActivity_ViewBinding<>(target, finder, source);
  }
}
