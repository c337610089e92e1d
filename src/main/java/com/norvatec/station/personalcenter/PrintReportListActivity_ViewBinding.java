/*
 * Binds a PrintReportListActivity's views through ButterKnife. The constructor fills thirteen
 * activity fields from source and wires three click targets. The back icon calls goBack,
 * tv_generate_report calls generateReport, and tv_preview calls previewPrintReport. None of these
 * handlers receives the clicked view. If an id is missing or a type does not match, binding stops
 * with an exception partway through. unbind nulls the fields, detaches the listeners and clears
 * target.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomViewPager;

public class PrintReportListActivity_ViewBinding<T extends PrintReportListActivity> implements Unbinder {
  /**
   * The bound activity. It is nulled last in unbind, and that is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is held here so its listener can still be removed after unbind has nulled
   * the matching activity field.
   */
  private View view2131755433;

  private View view2131755716;

  private View view2131755698;

  public PrintReportListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    // The description names both the field and the handler, so Finder's error covers either use if
    // the id is missing.
    view = finder.findRequiredView(source, R.id.tv_generate_report, "field 'tv_generate_report' and method 'generateReport'");
    target.tv_generate_report = finder.castView(view, R.id.tv_generate_report, "field 'tv_generate_report'", TextView.class);
    view2131755716 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateReport();
      }
    });
    target.rl_content = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_preview_id = finder.findRequiredViewAsType(source, R.id.tv_preview_id, "field 'tv_preview_id'", TextView.class);
    // tv_preview_id and tv_preview are distinct ids, and only tv_preview receives a listener.
    view = finder.findRequiredView(source, R.id.tv_preview, "field 'tv_preview' and method 'previewPrintReport'");
    target.tv_preview = finder.castView(view, R.id.tv_preview, "field 'tv_preview'", TextView.class);
    view2131755698 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewPrintReport();
      }
    });
    target.ll_week = finder.findRequiredViewAsType(source, R.id.ll_week, "field 'll_week'", LinearLayout.class);
    target.ll_month = finder.findRequiredViewAsType(source, R.id.ll_month, "field 'll_month'", LinearLayout.class);
    // line10 and line11 are looked up without a type, so no cast is checked and any view class
    // under these ids is accepted.
    target.line10 = finder.findRequiredView(source, R.id.line10, "field 'line10'");
    target.line11 = finder.findRequiredView(source, R.id.line11, "field 'line11'");
    // The view is cast to the project's CustomViewPager, so a plain view of another class under
    // vpReport fails the type check.
    target.vpReport = finder.findRequiredViewAsType(source, R.id.vpReport, "field 'vpReport'", CustomViewPager.class);
    target.tv_report_date = finder.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This makes a second unbind throw instead of hitting the already-cleared view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_generate_report = null;
    target.rl_content = null;
    target.ll_no_data = null;
    target.tv_preview_id = null;
    target.tv_preview = null;
    target.ll_week = null;
    target.ll_month = null;
    target.line10 = null;
    target.line11 = null;
    target.vpReport = null;
    target.tv_report_date = null;

    // All three listeners are removed, and each one had captured target.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755716.setOnClickListener(null);
    view2131755716 = null;
    view2131755698.setOnClickListener(null);
    view2131755698 = null;

    // This is cleared only after every use of target above.
    this.target = null;
  }
}
