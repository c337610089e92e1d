/*
 * Supplies the binding entry point for WeekMonthListActivity: bind builds a
 * WeekMonthListActivity_ViewBinding for the target and returns it as its Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeekMonthListActivity_ViewBinder implements ViewBinder<WeekMonthListActivity> {
  @Override public Unbinder bind(Finder finder, WeekMonthListActivity target, Object source) {
    return new WeekMonthListActivity_ViewBinding<>(target, finder, source);
  }
}
