/*
 * Binds SelectDiagnoseActivity's list view and connects the cancel and buy views to clickCancel
 * and clickBuy. Those two views are kept only in this binding, not on the activity, so unbind can
 * remove their listeners before dropping target.
 */
package com.norvatec.station.myservice;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;

public class SelectDiagnoseActivity_ViewBinding<T extends SelectDiagnoseActivity> implements Unbinder {
  protected T target;

  private View tvCancelView;

  private View tvBuyView;

  public SelectDiagnoseActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // listView comes from com.dalsania.main.R; both buttons use com.norvatec.station.R.
    target.listView = finder.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    // The description names only the method because this view is used just for its click; that
    // text appears in the exception if tv_cancel is missing.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.tv_cancel, "method 'clickCancel'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
    view = finder.findRequiredView(source, com.norvatec.station.R.id.tv_buy, "method 'clickBuy'");
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;

    tvBuyView.setOnClickListener(null);
    tvBuyView = null;

    this.target = null;
  }
}
