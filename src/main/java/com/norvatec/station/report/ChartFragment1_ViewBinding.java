/*
 * Finds R.id.mChart in source, casts it to LineChart and stores it in ChartFragment1.mChart.
 * unbind nulls the field and target, so a second call throws IllegalStateException.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class ChartFragment1_ViewBinding<T extends ChartFragment1> implements Unbinder {
  protected T target;

  public ChartFragment1_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;

    this.target = null;
  }
}
