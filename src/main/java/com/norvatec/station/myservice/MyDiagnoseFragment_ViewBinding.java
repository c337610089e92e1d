/*
 * Assigns MyDiagnoseFragment's page list from R.id.doctor_page_listview, failing at bind time if
 * that view is absent or not a PageListView, and nulls the field on unbind. Clearing target makes
 * a repeated unbind throw.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.PageListView;

public class MyDiagnoseFragment_ViewBinding<T extends MyDiagnoseFragment> implements Unbinder {
  protected T target;

  public MyDiagnoseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mDoctorPageListview = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListview'", PageListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListview = null;

    this.target = null;
  }
}
