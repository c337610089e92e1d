/*
 * Fills HomeFragment's banner, indicator and layout fields from the source view, and routes
 * online_massgent and online_master clicks to the fragment's onClick() and onlineMasterClick. All
 * binding happens in the constructor. unbind undoes it only once: it nulls the fields, detaches
 * both listeners and clears target, so a second call throws IllegalStateException.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.PagerIndicator;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  private View view2131690479;

  private View view2131690481;

  public HomeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mHomeBannerPager = finder.findRequiredViewAsType(source, R.id.home_banner_pager, "field 'mHomeBannerPager'", CircleViewPager.class);
    target.mHomeBannerIndicator = finder.findRequiredViewAsType(source, R.id.home_banner_indicator, "field 'mHomeBannerIndicator'", PagerIndicator.class);
    target.mOnlineDiagnose = finder.findRequiredViewAsType(source, R.id.online_diagnose, "field 'mOnlineDiagnose'", RelativeLayout.class);
    // online_massgent is both a field and a click target, so it is found once, cast for the field
    // and kept so unbind can clear its listener.
    View view = finder.findRequiredView(source, R.id.online_massgent, "field 'onlineMassgent' and method 'onClick'");
    target.onlineMassgent = finder.castView(view, R.id.online_massgent, "field 'onlineMassgent'", RelativeLayout.class);
    view2131690479 = view;
    // DebouncingOnClickListener ignores rapid repeated clicks, so one tap starts the chat chain
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // online_master has no field in the fragment; its view is kept only so unbind can detach the
    // listener.
    view = finder.findRequiredView(source, R.id.online_master, "method 'onlineMasterClick'");
    view2131690481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineMasterClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeBannerPager = null;
    target.mHomeBannerIndicator = null;
    target.mOnlineDiagnose = null;
    target.onlineMassgent = null;

    view2131690479.setOnClickListener(null);
    view2131690479 = null;
    view2131690481.setOnClickListener(null);
    view2131690481 = null;

    this.target = null;
  }
}
