/*
 * When ButterKnife binds GeneralCheckFragment2, creates the binding object that fills its views
 * and returns it as the Unbinder.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralCheckFragment2_ViewBinder implements ViewBinder<GeneralCheckFragment2> {
  @Override
  public Unbinder bind(Finder finder, GeneralCheckFragment2 target, Object source) {
    return new GeneralCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
