/*
 * Gives ButterKnife a TiZhiCheckFragment_ViewBinding built from the finder, target fragment and
 * source for binding.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiZhiCheckFragment_ViewBinder implements ViewBinder<TiZhiCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, TiZhiCheckFragment target, Object source) {
    return new TiZhiCheckFragment_ViewBinding<>(target, finder, source);
  }
}
