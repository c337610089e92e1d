/*
 * Lets ButterKnife bind a SuanTongCheckFragment by creating a SuanTongCheckFragment_ViewBinding
 * from the given target, finder and source.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongCheckFragment_ViewBinder implements ViewBinder<SuanTongCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, SuanTongCheckFragment target, Object source) {
    return new SuanTongCheckFragment_ViewBinding<>(target, finder, source);
  }
}
