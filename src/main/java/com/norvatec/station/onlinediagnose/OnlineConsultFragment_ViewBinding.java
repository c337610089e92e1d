/*
 * Connects the consult fragment's layout to its fields and click handlers through Butter Knife,
 * and undoes that link on unbind. The constructor looks up each required view from source. It
 * stores five views in target fields and attaches debouncing click listeners to six. Each clicked
 * view is kept in a private field so unbind can detach its listener later. unbind may run once
 * after construction: it nulls the target's fields, removes the listeners and drops target.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.CircleViewPager;
import com.callevex.ui.widget.PagerIndicator;

public class OnlineConsultFragment_ViewBinding<T extends OnlineConsultFragment> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats null as proof that the bindings
   * are already released.
   */
  protected T target;

  /**
   * This field and the five after it each hold one clicked view, in the order the constructor
   * binds them, only so unbind can reach that view and remove its listener.
   */
  private View view2131624634;

  private View view2131624635;

  private View view2131624636;

  private View view2131624637;

  private View view2131624638;

  private View view2131624639;

  public OnlineConsultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class. The quoted description names the field in that error.
    target.mHomeBannerPager = finder.findRequiredViewAsType(source, R.id.home_banner_pager, "field 'mHomeBannerPager'", CircleViewPager.class);
    target.mHomeBannerIndicator = finder.findRequiredViewAsType(source, R.id.home_banner_indicator, "field 'mHomeBannerIndicator'", PagerIndicator.class);
    target.mOnlineDiagnose = finder.findRequiredViewAsType(source, R.id.online_diagnose, "field 'mOnlineDiagnose'", RelativeLayout.class);
    // findRequiredView followed by castView is used when one view feeds both a field and a click
    // method, so the lookup happens only once.
    view = finder.findRequiredView(source, R.id.home_goto_room, "field 'mHomeGotoRoom' and method 'onClickGotoRoom'");
    target.mHomeGotoRoom = finder.castView(view, R.id.home_goto_room, "field 'mHomeGotoRoom'", TextView.class);
    view2131624634 = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGotoRoom(v);
      }
    });
    view = finder.findRequiredView(source, R.id.online_massgent, "field 'onlineMassgent' and method 'onClickMassgent'");
    target.onlineMassgent = finder.castView(view, R.id.online_massgent, "field 'onlineMassgent'", RelativeLayout.class);
    view2131624635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMassgent(v);
      }
    });
    // online_unscramble, online_green and online_inquiry all call clickEvent and have no field, so
    // clickEvent can only tell them apart by the passed view, for example by its id.
    view = finder.findRequiredView(source, R.id.online_unscramble, "method 'clickEvent'");
    view2131624636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.online_green, "method 'clickEvent'");
    view2131624637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.online_inquiry, "method 'clickEvent'");
    view2131624638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = finder.findRequiredView(source, R.id.online_master, "method 'onlineMasterClick'");
    view2131624639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onlineMasterClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches this throw, because the first call set this.target to null at
    // its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeBannerPager = null;
    target.mHomeBannerIndicator = null;
    target.mOnlineDiagnose = null;
    target.mHomeGotoRoom = null;
    target.onlineMassgent = null;

    // Removing each listener breaks the path from the view back to target through the captured
    // handler.
    view2131624634.setOnClickListener(null);
    view2131624634 = null;
    view2131624635.setOnClickListener(null);
    view2131624635 = null;
    view2131624636.setOnClickListener(null);
    view2131624636 = null;
    view2131624637.setOnClickListener(null);
    view2131624637 = null;
    view2131624638.setOnClickListener(null);
    view2131624638 = null;
    view2131624639.setOnClickListener(null);
    view2131624639 = null;

    this.target = null;
  }
}
