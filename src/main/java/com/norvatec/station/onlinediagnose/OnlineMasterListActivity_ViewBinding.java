/*
 * Binds OnlineMasterListActivity's title text, paged master list and empty-data image to fields,
 * and wires the back button to OnBackClick with a debouncing listener. The back view is held
 * privately only so unbind can clear its listener. unbind nulls the three fields, then the
 * listener and target, and throws on a second call.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;
import com.callevex.ui.widget.listview.PageListView;

public class OnlineMasterListActivity_ViewBinding<T extends OnlineMasterListActivity> implements Unbinder {
  protected T target;

  /**
   * Back button view, kept for unbind; target has no field for it.
   */
  private View view2131624404;

  public OnlineMasterListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The toolbar title id comes from com.dalsania.main.R, while the list, empty-state image and
    // back button use com.norvatec.station.R.
    target.tvBar = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvBar'", TextView.class);
    target.lvMaster = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.lv_master_list, "field 'lvMaster'", PageListView.class);
    target.ivNodata = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.iv_nodata, "field 'ivNodata'", ImageView.class);
    view = finder.findRequiredView(source, com.norvatec.station.R.id.btn_back, "method 'OnBackClick'");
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
    // Throws if unbind already ran, since this.target is then null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvBar = null;
    target.lvMaster = null;
    target.ivNodata = null;

    view2131624404.setOnClickListener(null);
    view2131624404 = null;

    this.target = null;
  }
}
