/*
 * Binder for VVConsultDetailActivity; bind only creates a VVConsultDetailActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VVConsultDetailActivity_ViewBinder implements ViewBinder<VVConsultDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, VVConsultDetailActivity target, Object source) {
    return new VVConsultDetailActivity_ViewBinding<>(target, finder, source);
  }
}
