/*
 * Supplies the Unbinder for a YitijiCheckFragment2 by constructing its
 * YitijiCheckFragment2_ViewBinding, which performs all the lookups at once.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckFragment2_ViewBinder implements ViewBinder<YitijiCheckFragment2> {
  @Override
  public Unbinder bind(Finder finder, YitijiCheckFragment2 target, Object source) {
    return new YitijiCheckFragment2_ViewBinding<>(target, finder, source);
  }
}
