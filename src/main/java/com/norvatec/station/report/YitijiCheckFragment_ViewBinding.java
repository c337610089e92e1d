/*
 * Binds a YitijiCheckFragment's views into its fields and routes taps on the already-check image
 * to the fragment's getCheckData method. The constructor looks up each id in the given source
 * through the Finder. A required view that is absent, or one whose type does not match, raises an
 * error there. unbind releases the same fields and the click listener. It works only once per
 * binding, because the second call finds target already null.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.CustomViewPager;

public class YitijiCheckFragment_ViewBinding<T extends YitijiCheckFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.iv_already_check so that unbind can still reach the view and detach its
   * listener after that field is nulled.
   */
  private View ivAlreadyCheckView;

  public YitijiCheckFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_data, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    // Fetched first as a plain View because it serves as both a bound field and a click source;
    // castView then checks that it is an ImageView.
    View view = finder.findRequiredView(source, R.id.iv_already_check, "field 'iv_already_check' and method 'getCheckData'");
    target.iv_already_check = finder.castView(view, R.id.iv_already_check, "field 'iv_already_check'", ImageView.class);
    ivAlreadyCheckView = view;
    // ButterKnife's DebouncingOnClickListener ignores a tap that comes before the previous click
    // is re-enabled, so a quick double tap calls getCheckData once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getCheckData();
      }
    });
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_top = finder.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_bottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.mScrollView, "field 'mScrollView'", HorizontalScrollView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target also acts as the bound flag: it is null only after an earlier unbind, so a repeat
    // call fails here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.mPreviousDate = null;
    target.mStartDate = null;
    target.mNextDate = null;
    target.iv_date = null;
    target.iv_already_check = null;
    target.ll_no_data = null;
    target.ll_top = null;
    target.ll_bottom = null;
    target.mScrollView = null;

    // Removing the listener drops the anonymous class's reference to target before the view
    // reference itself is released.
    ivAlreadyCheckView.setOnClickListener(null);
    ivAlreadyCheckView = null;

    this.target = null;
  }
}
