/*
 * Assigns OnlineDiagnoseFragment's doctor page list and search field from the source view on
 * construction. unbind sets both and the target to null, and a second call throws
 * IllegalStateException.
 */
package com.norvatec.station.onlinediagnose;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.listview.PageListView;

public class OnlineDiagnoseFragment_ViewBinding<T extends OnlineDiagnoseFragment> implements Unbinder {
  protected T target;

  public OnlineDiagnoseFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if either id is missing from the layout or has another view
    // type, so both views must be present.
    target.mDoctorPageListView = finder.findRequiredViewAsType(source, R.id.doctor_page_listview, "field 'mDoctorPageListView'", PageListView.class);
    target.mSearchEditText = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mDoctorPageListView = null;
    target.mSearchEditText = null;

    this.target = null;
  }
}
