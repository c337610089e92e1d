/*
 * Lets ButterKnife bind UrineFirstPageFragment: bind builds a UrineFirstPageFragment_ViewBinding,
 * which fills the fields at once and is returned as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineFirstPageFragment_ViewBinder implements ViewBinder<UrineFirstPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineFirstPageFragment target, Object source) {
    return new UrineFirstPageFragment_ViewBinding<>(target, finder, source);
  }
}
