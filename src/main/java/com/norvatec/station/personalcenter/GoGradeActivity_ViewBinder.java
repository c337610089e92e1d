/*
 * Supplies ButterKnife with a GoGradeActivity_ViewBinding for each GoGradeActivity bind; the
 * returned Unbinder undoes that binding.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoGradeActivity_ViewBinder implements ViewBinder<GoGradeActivity> {
  @Override
  public Unbinder bind(Finder finder, GoGradeActivity target, Object source) {
    return new GoGradeActivity_ViewBinding<>(target, finder, source);
  }
}
