/*
 * Binds an EvaluateActivity's title, paged evaluation list and empty-state views, and routes
 * clicks on the two empty-state views and the navigation button to onViewClicked. The constructor
 * does all lookups and attaches the listeners. A single later unbind clears the four fields and
 * three listeners, then drops the target.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;
import com.callevex.ui.widget.listview.PageListView;

/**
 * Works the same way as the doctor-service binding: required lookups, one shared click handler,
 * and references kept for teardown.
 */
public class EvaluateActivity_ViewBinding<T extends EvaluateActivity> implements Unbinder {
  protected T target;

  private View view2131755381;

  private View view2131755380;

  private View view2131755596;

  public EvaluateActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The toolbar title id comes from com.dalsania.main.R; the others are qualified with
    // com.norvatec.station.R.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The list must exist in the layout as a PageListView, or the typed lookup fails.
    target.mEvaluateListView = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.evaluate_listView, "field 'mEvaluateListView'", PageListView.class);
    // The empty-state text and the layout around it are each clickable, and both go to the same
    // handler, which must check the clicked view's id.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.doctor_evaluate_no_data_tv, "field 'mDoctorEvaluateNoDataTv' and method 'onViewClicked'");
    target.mDoctorEvaluateNoDataTv = finder.castView(view, com.norvatec.station.R.id.doctor_evaluate_no_data_tv, "field 'mDoctorEvaluateNoDataTv'", TextView.class);
    view2131755381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, com.norvatec.station.R.id.doctor_evaluate_no_data_rl, "field 'mDoctorEvaluateNoDataRl' and method 'onViewClicked'");
    target.mDoctorEvaluateNoDataRl = finder.castView(view, com.norvatec.station.R.id.doctor_evaluate_no_data_rl, "field 'mDoctorEvaluateNoDataRl'", RelativeLayout.class);
    view2131755380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The navigation button gets a click listener only; the target has no field for it.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.navigation_btn, "method 'onViewClicked'");
    view2131755596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because the target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mEvaluateListView = null;
    target.mDoctorEvaluateNoDataTv = null;
    target.mDoctorEvaluateNoDataRl = null;

    // Detaching each listener releases the captured activity from views that may outlive it.
    view2131755381.setOnClickListener(null);
    view2131755381 = null;
    view2131755380.setOnClickListener(null);
    view2131755380 = null;
    view2131755596.setOnClickListener(null);
    view2131755596 = null;

    this.target = null;
  }
}
