/*
 * Binds twelve views of TempCheckFragment on construction, including mTempChart as a LineChart,
 * and unbind nulls the same twelve. Unlike TempCheckFragment2_ViewBinding, it covers the chart and
 * result text views but not background, title or right_top. A second unbind finds target null and
 * throws IllegalStateException.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class TempCheckFragment_ViewBinding<T extends TempCheckFragment> implements Unbinder {
  protected T target;

  public TempCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup here is required: a missing id or a view of the wrong type stops binding with
    // an error naming the field.
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.mTempChart = finder.findRequiredViewAsType(source, R.id.mTempChart, "field 'mTempChart'", LineChart.class);
    target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_temp = finder.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_height = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_name1 = finder.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
    target.tv_unit1 = finder.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
    target.tv_name2 = finder.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_unit2 = finder.findRequiredViewAsType(source, R.id.tv_unit2, "field 'tv_unit2'", TextView.class);
    target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use, because the last step clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_standard = null;
    target.mTempChart = null;
    target.tv_weight = null;
    target.tv_temp = null;
    target.tv_height = null;
    target.tv_name1 = null;
    target.tv_unit1 = null;
    target.tv_name2 = null;
    target.tv_unit2 = null;
    target.tv_result = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Dropping target lets the next unbind call detect that the bindings are already cleared.
    this.target = null;
  }
}
