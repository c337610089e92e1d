/*
 * Butter Knife entry point for DeliveryActivity: bind builds a DeliveryActivity_ViewBinding, which
 * fills the view fields and serves as the Unbinder.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeliveryActivity_ViewBinder implements ViewBinder<DeliveryActivity> {
  @Override
  public Unbinder bind(Finder finder, DeliveryActivity target, Object source) {
    return new DeliveryActivity_ViewBinding<>(target, finder, source);
  }
}
