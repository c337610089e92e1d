/*
 * Binds OnlineMasterMainListActivity's master recycler list and empty-data image to fields, and
 * sends back-button clicks to OnBackClick through a debouncing listener. Every id here comes from
 * com.norvatec.station.R. unbind nulls both fields, detaches the back listener and drops target,
 * and throws if called twice.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.onlinediagnose.ui.PageRecyclerView;

public class OnlineMasterMainListActivity_ViewBinding<T extends OnlineMasterMainListActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, held only so unbind can remove its listener.
   */
  private View view2131624404;

  public OnlineMasterMainListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvMasterList = finder.findRequiredViewAsType(source, R.id.rv_master_list, "field 'rvMasterList'", PageRecyclerView.class);
    target.ivNodata = finder.findRequiredViewAsType(source, R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'OnBackClick'");
    view2131624404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws here because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMasterList = null;
    target.ivNodata = null;

    view2131624404.setOnClickListener(null);
    view2131624404 = null;

    this.target = null;
  }
}
