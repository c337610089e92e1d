/*
 * Returns a fresh MyEquipementActivity_ViewBinding for each MyEquipementActivity that ButterKnife
 * binds; the result is the Unbinder for that activity.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEquipementActivity_ViewBinder implements ViewBinder<MyEquipementActivity> {
  @Override
  public Unbinder bind(Finder finder, MyEquipementActivity target, Object source) {
    return new MyEquipementActivity_ViewBinding<>(target, finder, source);
  }
}
