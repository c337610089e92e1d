/*
 * Fills the seven view fields of an ElectrocardioCheckFragment from its layout when constructed,
 * and sets them all back to null on unbind. Each lookup is required and typed, so a missing id or
 * a view of another type fails during construction. After unbind the binding drops its target, so
 * calling unbind again throws IllegalStateException.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CardiographView;

public class ElectrocardioCheckFragment_ViewBinding<T extends ElectrocardioCheckFragment> implements Unbinder {
  protected T target;

  public ElectrocardioCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_zoushi = finder.findRequiredViewAsType(source, R.id.tv_zoushi, "field 'tv_zoushi'", TextView.class);
    target.tv_gain = finder.findRequiredViewAsType(source, R.id.tv_gain, "field 'tv_gain'", TextView.class);
    target.tv_heart_rate = finder.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tv_heart_rate'", TextView.class);
    // The chart id must resolve to a CardiographView, the view that getEcgData passes parsed
    // samples to.
    target.mChart = finder.findRequiredViewAsType(source, R.id.mChart, "field 'mChart'", CardiographView.class);
    target.ll_chart = finder.findRequiredViewAsType(source, R.id.ll_chart, "field 'll_chart'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_zoushi = null;
    target.tv_gain = null;
    target.tv_heart_rate = null;
    target.mChart = null;
    target.ll_chart = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Clearing the target last marks the binding as used up, which the null check above relies on.
    this.target = null;
  }
}
