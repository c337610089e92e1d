/*
 * Butter Knife entry for FaultRepairActivity: bind returns a new FaultRepairActivity_ViewBinding,
 * which fills the view fields and wires the submit click.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FaultRepairActivity_ViewBinder implements ViewBinder<FaultRepairActivity> {
  @Override
  public Unbinder bind(Finder finder, FaultRepairActivity target, Object source) {
    return new FaultRepairActivity_ViewBinding<>(target, finder, source);
  }
}
