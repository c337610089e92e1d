/*
 * Looks up MyCollectActivity's list view and no-data layout and nulls them again on unbind; no
 * click listeners are involved.
 */
package com.norvatec.station.personalcenter;

import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  public MyCollectActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups throw at bind time if the id is missing or the view has another class.
    target.collectListview = finder.findRequiredViewAsType(source, R.id.collect_Listview, "field 'collectListview'", ListView.class);
    target.collectionNodata = finder.findRequiredViewAsType(source, R.id.collection_nodata, "field 'collectionNodata'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Target is null only after a previous unbind, so calling unbind twice throws instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.collectListview = null;
    target.collectionNodata = null;

    this.target = null;
  }
}
