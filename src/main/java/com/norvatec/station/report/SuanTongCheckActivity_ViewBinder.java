/*
 * Binds a SuanTongCheckActivity by building its SuanTongCheckActivity_ViewBinding, which is
 * returned as the Unbinder that later releases those bindings.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongCheckActivity_ViewBinder implements ViewBinder<SuanTongCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, SuanTongCheckActivity target, Object source) {
    return new SuanTongCheckActivity_ViewBinding<>(target, finder, source);
  }
}
