/*
 * Binds a GeneralCheckFragment's views for ButterKnife. The constructor looks up each required
 * view in the given source through the Finder and writes it into the target's fields. It also
 * hooks the weight and temperature icons to the fragment's chart methods. The two clickable views
 * are kept here so that unbind can detach their listeners, null every field it filled and drop the
 * target. Construction comes before unbind, and unbind works once.
 */
package com.norvatec.station.report.onemachine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.LineChart;
import com.norvatec.station.R;

/**
 * T lets the same binding serve subclasses of the fragment; fields are written directly, so in the
 * target they cannot be private.
 */
public class GeneralCheckFragment_ViewBinding<T extends GeneralCheckFragment> implements Unbinder {
  /**
   * Cleared at the end of unbind; null marks bindings already released.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from the weight icon.
   */
  private View viewWeight;

  /**
   * Same role as viewWeight, for the temperature icon.
   */
  private View viewTemperature;

  public GeneralCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception quoting this description if the id is absent; the
    // one view found is then cast, stored and given a click handler.
    view = finder.findRequiredView(source, R.id.iv_weight, "field 'iv_weight' and method 'showWeightChart'");
    target.iv_weight = finder.castView(view, R.id.iv_weight, "field 'iv_weight'", ImageView.class);
    viewWeight = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled, so a quick double tap calls showWeightChart once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWeightChart();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_temperature, "field 'iv_temperature' and method 'showTemperatureChart'");
    target.iv_temperature = finder.castView(view, R.id.iv_temperature, "field 'iv_temperature'", ImageView.class);
    viewTemperature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTemperatureChart();
      }
    });
    // The remaining views have no handlers, so each is found and cast in one step and must exist
    // with the given type.
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll_weight = finder.findRequiredViewAsType(source, R.id.ll_weight, "field 'll_weight'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll_temperature = finder.findRequiredViewAsType(source, R.id.ll_temperature, "field 'll_temperature'", LinearLayout.class);
    target.mTempChart = finder.findRequiredViewAsType(source, R.id.mTempChart, "field 'mTempChart'", LineChart.class);
    target.mWeightChart = finder.findRequiredViewAsType(source, R.id.mWeightChart, "field 'mWeightChart'", LineChart.class);
    target.tv_height = finder.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = finder.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_temp = finder.findRequiredViewAsType(source, R.id.tv_temp, "field 'tv_temp'", TextView.class);
    target.tv_standard_weight = finder.findRequiredViewAsType(source, R.id.tv_standard_weight, "field 'tv_standard_weight'", TextView.class);
    target.tv_standard_temp = finder.findRequiredViewAsType(source, R.id.tv_standard_temp, "field 'tv_standard_temp'", TextView.class);
    target.tv_chart_weight = finder.findRequiredViewAsType(source, R.id.tv_chart_weight, "field 'tv_chart_weight'", TextView.class);
    target.tv_chart_weight_last = finder.findRequiredViewAsType(source, R.id.tv_chart_weight_last, "field 'tv_chart_weight_last'", TextView.class);
    target.tv_chart_weight_result = finder.findRequiredViewAsType(source, R.id.tv_chart_weight_result, "field 'tv_chart_weight_result'", TextView.class);
    target.tv_chart_temp = finder.findRequiredViewAsType(source, R.id.tv_chart_temp, "field 'tv_chart_temp'", TextView.class);
    target.tv_chart_temp_last = finder.findRequiredViewAsType(source, R.id.tv_chart_temp_last, "field 'tv_chart_temp_last'", TextView.class);
    target.tv_chart_temp_result = finder.findRequiredViewAsType(source, R.id.tv_chart_temp_result, "field 'tv_chart_temp_result'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_weight = null;
    target.iv_temperature = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll_weight = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ll_temperature = null;
    target.mTempChart = null;
    target.mWeightChart = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_temp = null;
    target.tv_standard_weight = null;
    target.tv_standard_temp = null;
    target.tv_chart_weight = null;
    target.tv_chart_weight_last = null;
    target.tv_chart_weight_result = null;
    target.tv_chart_temp = null;
    target.tv_chart_temp_last = null;
    target.tv_chart_temp_result = null;

    // Listeners come off the stored views rather than the fragment fields, which were nulled just
    // above.
    viewWeight.setOnClickListener(null);
    viewWeight = null;
    viewTemperature.setOnClickListener(null);
    viewTemperature = null;

    // Set last, so the check at the top rejects any later call.
    this.target = null;
  }
}
