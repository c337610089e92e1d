/*
 * Binds a RichangFragment's view fields to views found in a layout source, wires two debounced
 * click handlers, and undoes all of it on unbind. The constructor looks up each view through
 * Butter Knife's Finder, which throws if a required id is missing or has the wrong type. Clicks on
 * iv_already_check call getCheckData, and clicks on iv_close call openAndCloseDrawerLayout. unbind
 * may run once after construction: it nulls every field, detaches both listeners and clears
 * target.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.drawerlayout.CustomDrawerLayout;
import com.norvatec.station.views.orientedviewpager.OrientedViewPager;

public class RichangFragment_ViewBinding<T extends RichangFragment> implements Unbinder {
  /**
   * The bound fragment. It is set by the constructor and nulled by unbind, and a null value is
   * what marks the binding as already released.
   */
  protected T target;

  /**
   * Holds the iv_already_check view so unbind can remove the listener set on it.
   */
  private View view2131755971;

  /**
   * Holds the iv_close view for the same listener removal in unbind.
   */
  private View view2131755827;

  /**
   * Lookups run in source order, and the first failing lookup throws with the fields before it
   * already assigned.
   */
  public RichangFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", OrientedViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    // The raw view is fetched once and used both for the cast field and for the listener, so the
    // field and the click source are the same object.
    view = finder.findRequiredView(source, R.id.iv_already_check, "field 'iv_already_check' and method 'getCheckData'");
    target.iv_already_check = finder.castView(view, R.id.iv_already_check, "field 'iv_already_check'", ImageView.class);
    view2131755971 = view;
    // The anonymous listener captures the final target parameter, so the view keeps a reference to
    // the fragment until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckData();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_date = finder.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.drawer_layout = finder.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer_layout'", CustomDrawerLayout.class);
    target.fl_right_menu = finder.findRequiredViewAsType(source, R.id.fl_right_menu, "field 'fl_right_menu'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'openAndCloseDrawerLayout'");
    target.iv_close = finder.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    view2131755827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAndCloseDrawerLayout();
      }
    });
    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mNextDate = null;
    target.iv_date = null;
    target.iv_already_check = null;
    target.ll_no_data = null;
    target.ll_top = null;
    target.ll_date = null;
    target.drawer_layout = null;
    target.fl_right_menu = null;
    target.iv_close = null;
    target.ll0 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;

    // Removing the listeners drops the anonymous classes' hold on the fragment, not just this
    // object's references.
    view2131755971.setOnClickListener(null);
    view2131755971 = null;
    view2131755827.setOnClickListener(null);
    view2131755827 = null;

    // Cleared last, so any later unbind call fails at the null check above.
    this.target = null;
  }
}
