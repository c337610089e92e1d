/*
 * When ButterKnife binds GeneralCheckFragment, creates a GeneralCheckFragment_ViewBinding for it
 * and returns that as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralCheckFragment_ViewBinder implements ViewBinder<GeneralCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, GeneralCheckFragment target, Object source) {
    return new GeneralCheckFragment_ViewBinding<>(target, finder, source);
  }
}
