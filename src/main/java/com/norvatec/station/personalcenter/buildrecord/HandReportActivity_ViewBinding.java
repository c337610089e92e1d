/*
 * Connects HandReportActivity's fields and click handlers to its views, and detaches them again on
 * unbind. The constructor looks up each view in source and stores three views into the activity's
 * fields. It also attaches debounced click listeners to the date view and the back view, and both
 * listeners call showSelectDate. The two clicked views are kept in fields so that unbind can
 * remove their listeners, clear the activity's fields and drop the target.
 */
package com.norvatec.station.personalcenter.buildrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class HandReportActivity_ViewBinding<T extends HandReportActivity> implements Unbinder {
  protected T target;

  private View view2131296667;

  private View view2131296768;

  public HandReportActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing instead of returning null; the quoted
    // description names the field in that error message.
    target.tv_username = finder.findRequiredViewAsType(source, R.id.tv_report_username, "field 'tv_username'", TextView.class);
    target.et_organization_name = finder.findRequiredViewAsType(source, R.id.et_examination_organization_name, "field 'et_organization_name'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_examination_date, "field 'tv_examination_date' and method 'showSelectDate'");
    target.tv_examination_date = finder.castView(view, R.id.tv_examination_date, "field 'tv_examination_date'", TextView.class);
    view2131296667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectDate(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_back, "method 'showSelectDate'");
    view2131296768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSelectDate(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_username = null;
    target.et_organization_name = null;
    target.tv_examination_date = null;

    view2131296667.setOnClickListener(null);
    view2131296667 = null;
    view2131296768.setOnClickListener(null);
    view2131296768 = null;

    this.target = null;
  }
}
