/*
 * Binds a back image, a center title and several text views of a DiagnoseSummaryActivity screen to
 * its fields. Clicks on the back image pass through a debouncing listener to target.goBack().
 * unbind nulls every bound field, detaches that listener through the separately kept ivLeftView,
 * and drops target, so a second unbind throws IllegalStateException.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class DiagnoseSummaryActivity_ViewBinding<T extends DiagnoseSummaryActivity> implements Unbinder {
  protected T target;

  /**
   * Needed because unbind nulls target.iv_left before it removes the listener, and removal has to
   * go through this reference.
   */
  private View ivLeftView;

  public DiagnoseSummaryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View first because the same View gets the click listener; the
    // description names both the field and goBack for the error message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Closely repeated taps are collapsed by the debouncing listener, so goBack runs once per
    // quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_age = finder.findRequiredViewAsType(source, R.id.tv_age, "field 'tv_age'", TextView.class);
    target.tv_keshi = finder.findRequiredViewAsType(source, R.id.tv_keshi, "field 'tv_keshi'", TextView.class);
    target.tv_result = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.tv_suggest = finder.findRequiredViewAsType(source, R.id.tv_suggest, "field 'tv_suggest'", TextView.class);
    target.tv_doctor_name = finder.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tv_doctor_name'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_left = null;
    target.tv_center = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_age = null;
    target.tv_keshi = null;
    target.tv_result = null;
    target.tv_suggest = null;
    target.tv_doctor_name = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
