/*
 * Creates a JingluoDetailsActivity_ViewBinding for the activity and view source, returning it as
 * the Unbinder that later clears those fields.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JingluoDetailsActivity_ViewBinder implements ViewBinder<JingluoDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, JingluoDetailsActivity target, Object source) {
    return new JingluoDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
