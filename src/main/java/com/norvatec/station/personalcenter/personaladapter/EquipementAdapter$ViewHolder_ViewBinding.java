/*
 * Looks up the five row views of an EquipementAdapter holder by id, including the device id line
 * and the usage-time line, and nulls all of them on unbind.
 */
package com.norvatec.station.personalcenter.personaladapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class EquipementAdapter$ViewHolder_ViewBinding<T extends EquipementAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public EquipementAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.itemEquipementName = finder.findRequiredViewAsType(source, R.id.item_equipement_name, "field 'itemEquipementName'", TextView.class);
    target.itemEquipementType = finder.findRequiredViewAsType(source, R.id.item_equipement_type, "field 'itemEquipementType'", TextView.class);
    target.itemEquipementIv = finder.findRequiredViewAsType(source, R.id.item_equipement_iv, "field 'itemEquipementIv'", ImageView.class);
    // Every id is required, so the layout inflated for this holder must contain all five views or
    // binding throws.
    target.item_Equipement_id = finder.findRequiredViewAsType(source, R.id.item_equipement_id, "field 'item_Equipement_id'", TextView.class);
    target.item_user_usetime = finder.findRequiredViewAsType(source, R.id.item_equipement_user_usetime, "field 'item_user_usetime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEquipementName = null;
    target.itemEquipementType = null;
    target.itemEquipementIv = null;
    target.item_Equipement_id = null;
    target.item_user_usetime = null;

    this.target = null;
  }
}
