/*
 * Lets ButterKnife bind UrineSecondPageFragment: bind builds a
 * UrineSecondPageFragment_ViewBinding, which fills the fields at once and is returned as the
 * Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineSecondPageFragment_ViewBinder implements ViewBinder<UrineSecondPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineSecondPageFragment target, Object source) {
    return new UrineSecondPageFragment_ViewBinding<>(target, finder, source);
  }
}
