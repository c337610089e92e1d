/*
 * Lets ButterKnife bind UrineThirdPageFragment: bind builds a UrineThirdPageFragment_ViewBinding,
 * which looks up the views at once and is returned as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UrineThirdPageFragment_ViewBinder implements ViewBinder<UrineThirdPageFragment> {
  @Override
  public Unbinder bind(Finder finder, UrineThirdPageFragment target, Object source) {
    return new UrineThirdPageFragment_ViewBinding<>(target, finder, source);
  }
}
