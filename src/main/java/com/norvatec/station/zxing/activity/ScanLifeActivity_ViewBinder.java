/*
 * ButterKnife binder for ScanLifeActivity: bind creates the binding that fills the activity's view
 * fields and returns it so they can later be unbound.
 */
package com.norvatec.station.zxing.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanLifeActivity_ViewBinder implements ViewBinder<ScanLifeActivity> {
  @Override public Unbinder bind(Finder finder, ScanLifeActivity target, Object source) {
    return new ScanLifeActivity_ViewBinding<>(target, finder, source);
  }
}
