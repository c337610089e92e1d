package com.norvatec.station.onlinediagnose;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalsania.main.R;
import com.callevex.ui.widget.listview.PageListView;

/**
 * Binds the title and the paged list, with no listeners. The imported R here is
 * com.dalsania.main.R, so the list id is qualified explicitly.
 */
public class DoctorDutyListActivity_ViewBinding<T extends DoctorDutyListActivity> implements Unbinder {
  protected T target;

  public DoctorDutyListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNoolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mNoolbarTitle'", TextView.class);
    target.mDoctorPageListview = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.doctor_page_listview, "field 'mDoctorPageListview'", PageListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Single use: calling unbind() twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNoolbarTitle = null;
    target.mDoctorPageListview = null;

    this.target = null;
  }
}
