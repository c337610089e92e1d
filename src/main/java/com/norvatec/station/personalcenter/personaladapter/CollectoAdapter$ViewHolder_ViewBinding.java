/*
 * Looks up the three row views of a CollectoAdapter holder by id once, at construction, and nulls
 * them again on unbind so the holder stops pointing at the row.
 */
package com.norvatec.station.personalcenter.personaladapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class CollectoAdapter$ViewHolder_ViewBinding<T extends CollectoAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public CollectoAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name ends up in ButterKnife's error message if the layout lacks this id or
    // the view has another type.
    target.itemEquipementName = finder.findRequiredViewAsType(source, R.id.item_equipement_name, "field 'itemEquipementName'", TextView.class);
    target.itemEquipementType = finder.findRequiredViewAsType(source, R.id.item_equipement_type, "field 'itemEquipementType'", TextView.class);
    target.itemEquipementIv = finder.findRequiredViewAsType(source, R.id.item_equipement_iv, "field 'itemEquipementIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemEquipementName = null;
    target.itemEquipementType = null;
    target.itemEquipementIv = null;

    this.target = null;
  }
}
