/*
 * Returns a new MalfunctionRepairActivity_ViewBinding whenever ButterKnife binds a
 * MalfunctionRepairActivity; the result is the Unbinder that clears those bindings.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MalfunctionRepairActivity_ViewBinder implements ViewBinder<MalfunctionRepairActivity> {
  @Override
  public Unbinder bind(Finder finder, MalfunctionRepairActivity target, Object source) {
    return new MalfunctionRepairActivity_ViewBinding<>(target, finder, source);
  }
}
