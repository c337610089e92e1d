/*
 * Creates a BeforeMealFragment_ViewBinding for target and source and returns it as the Unbinder
 * that later clears those bindings.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BeforeMealFragment_ViewBinder implements ViewBinder<BeforeMealFragment> {
  @Override
  public Unbinder bind(Finder finder, BeforeMealFragment target, Object source) {
    return new BeforeMealFragment_ViewBinding<>(target, finder, source);
  }
}
