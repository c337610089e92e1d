/*
 * Entry point the binding library uses for MallFragment; bind only builds a
 * MallFragment_ViewBinding, which does the view lookup.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MallFragment_ViewBinder implements ViewBinder<MallFragment> {
  @Override
  public Unbinder bind(Finder finder, MallFragment target, Object source) {
    return new MallFragment_ViewBinding<>(target, finder, source);
  }
}
