/*
 * Supplies the binding entry point for WeekAndMonthReportFragment: bind builds a
 * WeekAndMonthReportFragment_ViewBinding for the target and returns it as its Unbinder.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WeekAndMonthReportFragment_ViewBinder implements ViewBinder<WeekAndMonthReportFragment> {
  @Override public Unbinder bind(Finder finder, WeekAndMonthReportFragment target, Object source) {
    return new WeekAndMonthReportFragment_ViewBinding<>(target, finder, source);
  }
}
