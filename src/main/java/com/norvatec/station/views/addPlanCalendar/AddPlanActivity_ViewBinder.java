/*
 * Attaches views to an AddPlanActivity by creating an AddPlanActivity_ViewBinding, which also
 * serves as the returned Unbinder.
 */
package com.norvatec.station.views.addPlanCalendar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddPlanActivity_ViewBinder implements ViewBinder<AddPlanActivity> {
  @Override
  public Unbinder bind(Finder finder, AddPlanActivity target, Object source) {
    return new AddPlanActivity_ViewBinding<>(target, finder, source);
  }
}
