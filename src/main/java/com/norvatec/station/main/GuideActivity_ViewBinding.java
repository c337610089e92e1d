/*
 * Binds a GuideActivity's pager, page indicator, and three clickable views to its fields by
 * resource id. The enter image, skip text and back button all call the activity's clickEvent,
 * which must tell them apart by the view it is passed. Those three views are also kept in private
 * fields here, so unbind can remove their listeners after it nulls the activity's fields. unbind
 * may run only once.
 */
package com.norvatec.station.main;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.viewpagerindicator.IconPageIndicator;

public class GuideActivity_ViewBinding<T extends GuideActivity> implements Unbinder {
  protected T target;

  private View guideEnterView;

  private View tvSkipView;

  private View btnBackView;

  public GuideActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mGuidePage = finder.findRequiredViewAsType(source, R.id.guide_page, "field 'mGuidePage'", ViewPager.class);
    target.mIndicator = finder.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", IconPageIndicator.class);
    view = finder.findRequiredView(source, R.id.guide_enter, "field 'mGuideEnter' and method 'clickEvent'");
    target.mGuideEnter = finder.castView(view, R.id.guide_enter, "field 'mGuideEnter'", ImageView.class);
    guideEnterView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so rapid taps call clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'clickEvent'");
    target.tvSkip = finder.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'clickEvent'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGuidePage = null;
    target.mIndicator = null;
    target.mGuideEnter = null;
    target.tvSkip = null;
    target.btnBack = null;

    // Detaching the listeners drops the handlers' references to target, so these views stop
    // calling clickEvent.
    guideEnterView.setOnClickListener(null);
    guideEnterView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
