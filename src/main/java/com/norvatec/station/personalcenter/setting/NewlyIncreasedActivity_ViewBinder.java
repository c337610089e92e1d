/*
 * Bind entry for NewlyIncreasedActivity: builds the binding that fills its view fields and returns
 * it as the Unbinder for teardown.
 */
package com.norvatec.station.personalcenter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewlyIncreasedActivity_ViewBinder implements ViewBinder<NewlyIncreasedActivity> {
  @Override public Unbinder bind(Finder finder, NewlyIncreasedActivity target, Object source) {
    return new NewlyIncreasedActivity_ViewBinding<>(target, finder, source);
  }
}
