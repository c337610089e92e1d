/*
 * Creates the YitijiCheckActivity binding for Butter Knife; the returned Unbinder handles both
 * lookup and release.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YitijiCheckActivity_ViewBinder implements ViewBinder<YitijiCheckActivity> {
  @Override
  public Unbinder bind(Finder finder, YitijiCheckActivity target, Object source) {
    return new YitijiCheckActivity_ViewBinding<>(target, finder, source);
  }
}
