/*
 * Binds MyDoctorActivity's doctor PageListView, tv_center text and no-data layout, and attaches
 * debounced clicks so that the left icon calls goBack and btn_go calls goOnlineDiagnose. Unbind
 * nulls the three fields, removes both listeners using the stored views, and clears target so a
 * repeated call throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.PageListView;

public class MyDoctorActivity_ViewBinding<T extends MyDoctorActivity> implements Unbinder {
  protected T target;

  /**
   * Stored so unbind can remove the goBack listener; goView plays the same role for btn_go.
   */
  private View ivLeftView;

  private View goView;

  public MyDoctorActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mDoctorPageListView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListView'", PageListView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.llNoData = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    View view;
    // Here iv_left is bound only for its click, so the activity gets no field for it and unbind
    // has no iv_left field to clear.
    view = finder.findRequiredView(source, R.id.iv_left, "method 'goBack'");
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go, "method 'goOnlineDiagnose'");
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goOnlineDiagnose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListView = null;
    target.tv_center = null;
    target.llNoData = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    goView.setOnClickListener(null);
    goView = null;

    this.target = null;
  }
}
