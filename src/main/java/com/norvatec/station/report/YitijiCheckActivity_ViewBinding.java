/*
 * Binds the activity's views by id into its fields and wires three of them to activity methods
 * through debouncing click listeners. The left icon calls goBack, the already-check icon calls
 * getCheckData, and the close icon calls openAndCloseDrawerLayout. Those three views are also kept
 * in private fields so unbind can remove their listeners after nulling every target field. unbind
 * may run only once.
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

public class YitijiCheckActivity_ViewBinding<T extends YitijiCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listeners; each listener captures target, so one left attached
   * would keep the activity reachable from its view.
   */
  private View ivLeftView;

  private View ivAlreadyCheckView;

  private View ivCloseView;

  /**
   * Each findRequired call throws when source lacks the id or the view has another type. The
   * quoted text names the field and, for clickable views, the method in that error.
   */
  public YitijiCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The lookup is untyped first so the same View can be cast into iv_left and also receive the
    // listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Butter Knife's debounce flag is shared by all its debouncing listeners, so a second tap on
    // any bound view before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", OrientedViewPager.class);
    target.mPreviousDate = finder.findRequiredViewAsType(source, R.id.previous_date, "field 'mPreviousDate'", ImageView.class);
    target.mStartDate = finder.findRequiredViewAsType(source, R.id.start_date, "field 'mStartDate'", TextView.class);
    target.mNextDate = finder.findRequiredViewAsType(source, R.id.next_date, "field 'mNextDate'", ImageView.class);
    target.iv_date = finder.findRequiredViewAsType(source, R.id.iv_date, "field 'iv_date'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_already_check, "field 'iv_already_check' and method 'getCheckData'");
    target.iv_already_check = finder.castView(view, R.id.iv_already_check, "field 'iv_already_check'", ImageView.class);
    ivAlreadyCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // getCheckData takes no argument, so the clicked view p0 is not passed on.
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
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // As with the other two listeners, the view argument is dropped before the activity method
        // is called.
        target.openAndCloseDrawerLayout();
      }
    });
    // ll0 through ll6 and the two rolling images are plain field bindings with no listeners, so
    // unbind only nulls them.
    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    target.ll4 = finder.findRequiredViewAsType(source, R.id.ll4, "field 'll4'", LinearLayout.class);
    target.ll5 = finder.findRequiredViewAsType(source, R.id.ll5, "field 'll5'", LinearLayout.class);
    target.ll6 = finder.findRequiredViewAsType(source, R.id.ll6, "field 'll6'", LinearLayout.class);
    target.iv_rolling1 = finder.findRequiredViewAsType(source, R.id.iv_rolling1, "field 'iv_rolling1'", ImageView.class);
    target.iv_rolling2 = finder.findRequiredViewAsType(source, R.id.iv_rolling2, "field 'iv_rolling2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because the first call clears target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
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
    target.ll4 = null;
    target.ll5 = null;
    target.ll6 = null;
    target.iv_rolling1 = null;
    target.iv_rolling2 = null;

    // Only these three views carry listeners, so only they need detaching. Nulling the private
    // fields also drops this binding's own view references.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivAlreadyCheckView.setOnClickListener(null);
    ivAlreadyCheckView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
