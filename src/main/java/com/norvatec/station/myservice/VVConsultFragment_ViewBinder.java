/*
 * Creates the VVConsultFragment binding for a Finder and source and returns it as the Unbinder
 * that later releases those views.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VVConsultFragment_ViewBinder implements ViewBinder<VVConsultFragment> {
  @Override
  public Unbinder bind(Finder finder, VVConsultFragment target, Object source) {
    return new VVConsultFragment_ViewBinding<>(target, finder, source);
  }
}
