/*
 * Binder for ServiceActivity; bind returns a new ServiceActivity_ViewBinding, which performs every
 * lookup and the back-click wiring.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ServiceActivity_ViewBinder implements ViewBinder<ServiceActivity> {
  @Override
  public Unbinder bind(Finder finder, ServiceActivity target, Object source) {
    return new ServiceActivity_ViewBinding<>(target, finder, source);
  }
}
