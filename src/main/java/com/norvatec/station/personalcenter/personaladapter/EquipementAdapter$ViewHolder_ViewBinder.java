/*
 * Gives ButterKnife the factory for EquipementAdapter's row holder, where bind wraps the holder
 * and row view in a binding that fills and later clears its views.
 */
package com.norvatec.station.personalcenter.personaladapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EquipementAdapter$ViewHolder_ViewBinder implements ViewBinder<EquipementAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EquipementAdapter.ViewHolder target, Object source) {
    return new EquipementAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
