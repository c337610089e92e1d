/*
 * Serves as ButterKnife's ViewBinder for RepairDetailsActivity. bind creates the binding and
 * returns it as the Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RepairDetailsActivity_ViewBinder implements ViewBinder<RepairDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, RepairDetailsActivity target, Object source) {
    return new RepairDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
