/*
 * Hands ButterKnife an AfterSaleServiceActivity_ViewBinding for each AfterSaleServiceActivity
 * bind; the returned object is the Unbinder used to release the views.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AfterSaleServiceActivity_ViewBinder implements ViewBinder<AfterSaleServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, AfterSaleServiceActivity target, Object source) {
    return new AfterSaleServiceActivity_ViewBinding<>(target, finder, source);
  }
}
