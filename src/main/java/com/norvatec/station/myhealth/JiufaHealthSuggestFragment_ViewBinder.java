/*
 * ButterKnife factory that builds a JiufaHealthSuggestFragment_ViewBinding for the given target,
 * passing the finder and source through.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiufaHealthSuggestFragment_ViewBinder implements ViewBinder<JiufaHealthSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, JiufaHealthSuggestFragment target, Object source) {
    return new JiufaHealthSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
