/*
 * ButterKnife factory that builds a JiufaNurseActivity_ViewBinding for the given target, passing
 * the finder and source through.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiufaNurseActivity_ViewBinder implements ViewBinder<JiufaNurseActivity> {
  @Override
  public Unbinder bind(Finder finder, JiufaNurseActivity target, Object source) {
    return new JiufaNurseActivity_ViewBinding<>(target, finder, source);
  }
}
