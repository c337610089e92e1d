/*
 * Creates a JingLuoListFragment_ViewBinding for the fragment and view source, returning it as the
 * Unbinder that later clears those fields.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JingLuoListFragment_ViewBinder implements ViewBinder<JingLuoListFragment> {
  @Override
  public Unbinder bind(Finder finder, JingLuoListFragment target, Object source) {
    return new JingLuoListFragment_ViewBinding<>(target, finder, source);
  }
}
