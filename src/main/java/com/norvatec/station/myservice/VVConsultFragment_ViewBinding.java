/*
 * Binds a fragment's paged list and one text view to its fields, and routes that text view's
 * clicks through a debouncing listener to onViewClicked. vvTvView keeps the clicked view
 * separately so unbind can detach the listener after it has already nulled target.mVvTv. unbind
 * then clears target, and calling it again throws IllegalStateException.
 */
package com.norvatec.station.myservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.PageListView;

public class VVConsultFragment_ViewBinding<T extends VVConsultFragment> implements Unbinder {
  protected T target;

  private View vvTvView;

  public VVConsultFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // R here is the imported com.norvatec.station.R, so both ids in this binding resolve from that
    // class.
    target.listView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'listView'", PageListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.vv_tv, "field 'mVvTv' and method 'onViewClicked'");
    target.mVvTv = finder.castView(view, R.id.vv_tv, "field 'mVvTv'", TextView.class);
    vvTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.mVvTv = null;

    vvTvView.setOnClickListener(null);
    vvTvView = null;

    this.target = null;
  }
}
