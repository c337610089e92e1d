/*
 * Binds HelpCenterActivity's two text views, video cover, play icon, ViewPager with its
 * PagerIndicator and the tv_jkgz text, and attaches debounced click listeners to five views. The
 * play icon calls playVideo, the three row layouts share myOnclick, and the more view calls
 * moreVideo; each handler receives the clicked view. The five clickable views are held in private
 * fields so unbind can remove their listeners after nulling the activity's fields. The final null
 * of target makes a repeated unbind throw.
 */
package com.norvatec.station.personalcenter;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.PagerIndicator;

public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, which clears its listener; the other four view fields below serve the
   * same purpose.
   */
  private View playIconView;

  private View commonProblemView;

  private View faultRepairView;

  private View healthTipsView;

  private View moreView;

  public HelpCenterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.videoTitle = finder.findRequiredViewAsType(source, R.id.title, "field 'videoTitle'", TextView.class);
    target.coverView = finder.findRequiredViewAsType(source, R.id.cover_layout, "field 'coverView'", RelativeLayout.class);
    View view;
    // The play icon is both a field and a click source, so it is looked up once as a View and then
    // cast, keeping one instance for both roles.
    view = finder.findRequiredView(source, R.id.play_iv, "field 'playIcon' and method 'playVideo'");
    target.playIcon = finder.castView(view, R.id.play_iv, "field 'playIcon'", ImageView.class);
    playIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo(p0);
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.video_image_pager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = finder.findRequiredViewAsType(source, R.id.pagerindicator, "field 'pagerIndicator'", PagerIndicator.class);
    target.tv_jkgz = finder.findRequiredViewAsType(source, R.id.tv_jkgz_isgree, "field 'tv_jkgz'", TextView.class);
    // This row and the next two are bound only for clicks and all call myOnclick with the clicked
    // view, so the view passed in is the only thing that tells the three apart.
    view = finder.findRequiredView(source, R.id.ll_common_problem, "method 'myOnclick'");
    commonProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_faultRepair, "method 'myOnclick'");
    faultRepairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_health_tips, "method 'myOnclick'");
    healthTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.myOnclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more, "method 'moreVideo'");
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreVideo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.videoTitle = null;
    target.coverView = null;
    target.playIcon = null;
    target.viewPager = null;
    target.pagerIndicator = null;
    target.tv_jkgz = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    playIconView.setOnClickListener(null);
    playIconView = null;
    commonProblemView.setOnClickListener(null);
    commonProblemView = null;
    faultRepairView.setOnClickListener(null);
    faultRepairView = null;
    healthTipsView.setOnClickListener(null);
    healthTipsView = null;
    moreView.setOnClickListener(null);
    moreView = null;

    this.target = null;
  }
}
