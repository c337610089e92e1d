/*
 * Creates the MeridianSuggestFragment_ViewBinding for target and returns it as the Unbinder that
 * later clears those same bindings.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeridianSuggestFragment_ViewBinder implements ViewBinder<MeridianSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, MeridianSuggestFragment target, Object source) {
    return new MeridianSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
