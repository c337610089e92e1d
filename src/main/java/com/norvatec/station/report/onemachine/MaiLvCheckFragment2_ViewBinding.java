/*
 * Binds and releases the eleven views that MaiLvCheckFragment2 uses. The constructor looks up each
 * id in the source through the Finder and assigns the view to the fragment's field.
 * findRequiredViewAsType fails when a view is missing or of another type, so the layout must
 * contain all eleven. unbind sets every field back to null and drops the target, so a second call
 * throws.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

public class MaiLvCheckFragment2_ViewBinding<T extends MaiLvCheckFragment2> implements Unbinder {
  protected T target;

  public MaiLvCheckFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field names only appear in the error raised when a lookup fails.
    target.tv_mailv = finder.findRequiredViewAsType(source, R.id.tv_mailv, "field 'tv_mailv'", TextView.class);
    target.tv_oxygen = finder.findRequiredViewAsType(source, R.id.tv_oxygen, "field 'tv_oxygen'", TextView.class);
    target.tv_result_mailv = finder.findRequiredViewAsType(source, R.id.tv_result_mailv, "field 'tv_result_mailv'", TextView.class);
    target.tv_standard = finder.findRequiredViewAsType(source, R.id.tv_standard, "field 'tv_standard'", TextView.class);
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", LineChart.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.background = finder.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right_top = finder.findRequiredViewAsType(source, R.id.right_top, "field 'right_top'", LinearLayout.class);
    target.tv_name1 = finder.findRequiredViewAsType(source, R.id.tv_name1, "field 'tv_name1'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_mailv = null;
    target.tv_oxygen = null;
    target.tv_result_mailv = null;
    target.tv_standard = null;
    target.mChart = null;
    target.ll_no_data = null;
    target.ll_content = null;
    target.background = null;
    target.title = null;
    target.right_top = null;
    target.tv_name1 = null;

    this.target = null;
  }
}
