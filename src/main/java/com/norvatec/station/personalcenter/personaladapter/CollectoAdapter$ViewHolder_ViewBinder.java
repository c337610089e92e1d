/*
 * Gives ButterKnife the factory for CollectoAdapter's row holder, where bind wraps the holder and
 * row view in a binding that fills and later clears its views.
 */
package com.norvatec.station.personalcenter.personaladapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectoAdapter$ViewHolder_ViewBinder implements ViewBinder<CollectoAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, CollectoAdapter.ViewHolder target, Object source) {
    return new CollectoAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
