/*
 * Fills each view field of an RCBloodPressureCheckFragment by id lookup in the source, and on
 * unbind sets those fields back to null. findRequiredViewAsType fails on a missing id or a view of
 * the wrong type, so the layout must contain all seven views. The target is kept only so unbind
 * can reach it.
 */
package com.norvatec.station.report;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class RCBloodPressureCheckFragment_ViewBinding<T extends RCBloodPressureCheckFragment> implements Unbinder {
  protected T target;

  public RCBloodPressureCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.tv_shousuo = finder.findRequiredViewAsType(source, R.id.tv_shousuo, "field 'tv_shousuo'", TextView.class);
    target.tv_shuzhang = finder.findRequiredViewAsType(source, R.id.tv_shuzhang, "field 'tv_shuzhang'", TextView.class);
    target.tv_result_shousuo = finder.findRequiredViewAsType(source, R.id.tv_result_shousuo, "field 'tv_result_shousuo'", TextView.class);
    target.tv_result_shuzhnag = finder.findRequiredViewAsType(source, R.id.tv_result_shuzhnag, "field 'tv_result_shuzhnag'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding works only once: the target reference is cleared at the end, so a second call
    // throws IllegalStateException instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;
    target.tv_shousuo = null;
    target.tv_shuzhang = null;
    target.tv_result_shousuo = null;
    target.tv_result_shuzhnag = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
