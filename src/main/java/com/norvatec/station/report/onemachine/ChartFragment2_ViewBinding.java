/*
 * Assigns ChartFragment2's chart field from its layout on construction and clears it on unbind; a
 * second unbind throws IllegalStateException.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class ChartFragment2_ViewBinding<T extends ChartFragment2> implements Unbinder {
  protected T target;

  public ChartFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required, typed lookup: a layout without R.id.mChart, or with a non-LineChart view there,
    // fails here.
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
