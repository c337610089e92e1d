/*
 * Creates the BuyIMConsultActivity binding for a Finder and source and returns it as the Unbinder
 * that releases those views.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BuyIMConsultActivity_ViewBinder implements ViewBinder<BuyIMConsultActivity> {
  @Override
  public Unbinder bind(Finder finder, BuyIMConsultActivity target, Object source) {
    return new BuyIMConsultActivity_ViewBinding<>(target, finder, source);
  }
}
