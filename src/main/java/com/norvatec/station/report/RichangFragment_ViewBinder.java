/*
 * Implements ButterKnife's ViewBinder for RichangFragment: each bind call returns a new
 * RichangFragment_ViewBinding built from the target, finder and source.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RichangFragment_ViewBinder implements ViewBinder<RichangFragment> {
  @Override
  public Unbinder bind(Finder finder, RichangFragment target, Object source) {
    return new RichangFragment_ViewBinding<>(target, finder, source);
  }
}
