/*
 * Connects the blood pressure fragment to its layout. The constructor finds the chart, six
 * TextViews and two LinearLayouts by id in the source and writes them into the fragment's fields.
 * unbind sets the same fields back to null. The target is held only between those two calls, so
 * each binding serves one bind and one unbind.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class BloodPressureCheckFragment_ViewBinding<T extends BloodPressureCheckFragment> implements Unbinder {
  protected T target;

  public BloodPressureCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when an id is
    // missing from the layout or its view has another type. So every id here must exist in the
    // inflated layout with the listed class.
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.tv_shousuo = finder.findRequiredViewAsType(source, R.id.tv_shousuo, "field 'tv_shousuo'", TextView.class);
    target.tv_shuzhang = finder.findRequiredViewAsType(source, R.id.tv_shuzhang, "field 'tv_shuzhang'", TextView.class);
    target.tv_result_shousuo = finder.findRequiredViewAsType(source, R.id.tv_result_shousuo, "field 'tv_result_shousuo'", TextView.class);
    target.tv_result_shuzhnag = finder.findRequiredViewAsType(source, R.id.tv_result_shuzhnag, "field 'tv_result_shuzhnag'", TextView.class);
    target.tv_standard_shousuo = finder.findRequiredViewAsType(source, R.id.tv_standard_shousuo, "field 'tv_standard_shousuo'", TextView.class);
    target.tv_standard_shuzhang = finder.findRequiredViewAsType(source, R.id.tv_standard_shuzhang, "field 'tv_standard_shuzhang'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;
    target.tv_shousuo = null;
    target.tv_shuzhang = null;
    target.tv_result_shousuo = null;
    target.tv_result_shuzhnag = null;
    target.tv_standard_shousuo = null;
    target.tv_standard_shuzhang = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
