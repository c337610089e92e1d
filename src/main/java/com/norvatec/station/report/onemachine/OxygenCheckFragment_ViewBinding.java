/*
 * Assigns the fragment's seven view fields from the inflated layout by resource id and sets them
 * back to null on unbind; the target reference acts as the bound flag, so unbind works once.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class OxygenCheckFragment_ViewBinding<T extends OxygenCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required and typed: a view missing from source, or of another class, fails here
   * with the field name in the message instead of leaving a null field.
   */
  public OxygenCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_mailv = finder.findRequiredViewAsType(source, R.id.tv_mailv, "field 'tv_mailv'", TextView.class);
    target.tv_oxygen = finder.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    target.tv_result_oxygen = finder.findRequiredViewAsType(source, R.id.tv_result_oxygen, "field 'tv_result_oxygen'", TextView.class);
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mailv = null;
    target.tv_oxygen = null;
    target.tv_result_oxygen = null;
    target.tv_standard = null;
    target.mChart = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
