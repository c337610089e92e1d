/*
 * Lets ButterKnife bind a PayActivity by creating a PayActivity_ViewBinding, which performs every
 * view lookup and later clears them.
 */
package com.norvatec.station.pay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayActivity_ViewBinder implements ViewBinder<PayActivity> {
  @Override
  public Unbinder bind(Finder finder, PayActivity target, Object source) {
    return new PayActivity_ViewBinding<>(target, finder, source);
  }
}
