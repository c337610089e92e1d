package com.norvatec.station.myservice;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalsania.main.R;
import com.callevex.ui.widget.listview.PageListView;

public class DiagnoseDetailsActivity_ViewBinding<T extends DiagnoseDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The two ids come from different R classes. toolbar_title is taken from com.dalsania.main.R, so
   * changing imports changes which id is looked up.
   */
  public DiagnoseDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNoolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mNoolbarTitle'", TextView.class);
    target.mDoctorPageListview = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.doctor_page_listview, "field 'mDoctorPageListview'", PageListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoolbarTitle = null;
    target.mDoctorPageListview = null;

    this.target = null;
  }
}
