/*
 * Supplies the Unbinder for a YitijiCheckFragment by constructing YitijiCheckFragment_ViewBinding
 * with the given finder, target and source.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckFragment_ViewBinder implements ViewBinder<YitijiCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, YitijiCheckFragment target, Object source) {
    return new YitijiCheckFragment_ViewBinding<>(target, finder, source);
  }
}
