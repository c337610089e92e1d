/*
 * Lets ButterKnife bind a MultiParameterCheckFragment by returning a
 * MultiParameterCheckFragment_ViewBinding that fills its view fields from source.
 */
package com.norvatec.station.report.onemachine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiParameterCheckFragment_ViewBinder implements ViewBinder<MultiParameterCheckFragment> {
  @Override
  public Unbinder bind(Finder finder, MultiParameterCheckFragment target, Object source) {
    return new MultiParameterCheckFragment_ViewBinding<>(target, finder, source);
  }
}
