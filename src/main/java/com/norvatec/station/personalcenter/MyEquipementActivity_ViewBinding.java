/*
 * Binds MyEquipementActivity's list view and no-data layout, and makes the add_equipement_item
 * view call the activity's no-argument onClick through a debounced listener. Unbind nulls both
 * fields, detaches that listener, then clears target so a second call throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MyEquipementActivity_ViewBinding<T extends MyEquipementActivity> implements Unbinder {
  protected T target;

  private View addEquipementView;

  public MyEquipementActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.equipementListview = finder.findRequiredViewAsType(source, R.id.equipement_Listview, "field 'equipementListview'", ListView.class);
    target.myequipementNodataRL = finder.findRequiredViewAsType(source, R.id.myequipement_nodata_RL, "field 'myequipementNodataRL'", RelativeLayout.class);
    View view;
    // The add view is bound only for its click, so it is stored in addEquipementView rather than
    // on the activity, which lets unbind remove the listener.
    view = finder.findRequiredView(source, R.id.add_equipement_item, "method 'onClick'");
    addEquipementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.equipementListview = null;
    target.myequipementNodataRL = null;

    addEquipementView.setOnClickListener(null);
    addEquipementView = null;

    this.target = null;
  }
}
