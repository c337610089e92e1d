/*
 * Looks up the list, the empty-data panel and the refresh frame of a TijianListFragment by id and
 * stores them in its fields, then nulls them again on unbind.
 */
package com.norvatec.station.myhealth;

import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.norvatec.station.R;

public class TijianListFragment_ViewBinding<T extends TijianListFragment> implements Unbinder {
  protected T target;

  public TijianListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ptrClassicFrameLayout = finder.findRequiredViewAsType(source, R.id.listView_frame, "field 'ptrClassicFrameLayout'", PtrClassicFrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target; the fields are nulled before
    // the reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.ll_no_data = null;
    target.ptrClassicFrameLayout = null;

    this.target = null;
  }
}
