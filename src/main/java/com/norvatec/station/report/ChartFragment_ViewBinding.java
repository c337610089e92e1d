/*
 * Finds R.id.mChart in source as a hellocharts LineChartView, not a LineChart, for
 * ChartFragment.mChart. unbind nulls the field and target, so calling it twice throws
 * IllegalStateException.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

import lecho.lib.hellocharts.view.LineChartView;

public class ChartFragment_ViewBinding<T extends ChartFragment> implements Unbinder {
  protected T target;

  public ChartFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChartView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}
