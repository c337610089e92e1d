/*
 * Looks up the fragment's seven views by id in source and stores each in the matching target
 * field, then nulls all of them on unbind. Each lookup throws if no view has that id or if the
 * view is not the expected type; the field name string is used only in that error message.
 */
package com.norvatec.station.report;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class BeforeMealFragment_ViewBinding<T extends BeforeMealFragment> implements Unbinder {
  protected T target;

  public BeforeMealFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // mChart must be a LineChart, because the fragment calls its getData and clear directly.
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.tv_sugar = finder.findRequiredViewAsType(source, R.id.tv_sugar, "field 'tv_sugar'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_chart_sugar_result = finder.findRequiredViewAsType(source, R.id.tv_chart_sugar_result, "field 'tv_chart_sugar_result'", TextView.class);
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works once: target is nulled at the end, so a second call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mChart = null;
    target.tv_sugar = null;
    target.tv_name = null;
    target.tv_chart_sugar_result = null;
    target.tv_standard = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Dropping target is what makes a second unbind fail at the check above.
    this.target = null;
  }
}
