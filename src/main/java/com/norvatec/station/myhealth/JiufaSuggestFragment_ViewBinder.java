/*
 * ButterKnife factory that builds a JiufaSuggestFragment_ViewBinding for the given target, passing
 * the finder and source through.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiufaSuggestFragment_ViewBinder implements ViewBinder<JiufaSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, JiufaSuggestFragment target, Object source) {
    return new JiufaSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
