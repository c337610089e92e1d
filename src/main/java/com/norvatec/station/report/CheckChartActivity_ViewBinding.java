/*
 * Binds CheckChartActivity's left and center title texts, tab strip and ViewPager, and makes
 * clicks on tv_left call goBack. The tv_left view is also kept in a private field so unbind can
 * detach that click listener after nulling the target fields. As in the other bindings, unbind
 * throws when called a second time.
 */
package com.norvatec.station.report;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.astuetz.PagerSlidingTabStrip;
import com.norvatec.station.R;

public class CheckChartActivity_ViewBinding<T extends CheckChartActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the tv_left view only so unbind can reach it after target's fields are cleared.
   */
  private View view2131755432;

  public CheckChartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same object can be cast for the field and also given
    // the click listener.
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tv_left' and method 'goBack'");
    target.tv_left = finder.castView(view, R.id.tv_left, "field 'tv_left'", TextView.class);
    view2131755432 = view;
    // The anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.mChartTabs = finder.findRequiredViewAsType(source, R.id.chart_tabs, "field 'mChartTabs'", PagerSlidingTabStrip.class);
    target.mViewPagers = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPagers'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;
    target.mChartTabs = null;
    target.mViewPagers = null;

    // Removing the listener releases the captured target; the field is read before it is set to
    // null.
    view2131755432.setOnClickListener(null);
    view2131755432 = null;

    this.target = null;
  }
}
