/*
 * Binds the back ImageView, the title TextView and the CustomViewPager of WeekMonthListActivity,
 * and sends back clicks to goBack. Only the back view is kept in a field, because it is the only
 * one with a listener to clear in unbind.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomViewPager;

public class WeekMonthListActivity_ViewBinding<T extends WeekMonthListActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;

  public WeekMonthListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the iv_left field and the goBack click, so the description names both
    // for the failure message.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    // castView checks that the found view is an ImageView before storing it.
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_left = null;
    target.tv_center = null;
    target.mViewPager = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
