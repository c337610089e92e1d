/*
 * Serves as ButterKnife's ViewBinder for SurveyH5PageActivity. bind creates the binding and
 * returns it as the Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SurveyH5PageActivity_ViewBinder implements ViewBinder<SurveyH5PageActivity> {
  @Override
  public Unbinder bind(Finder finder, SurveyH5PageActivity target, Object source) {
    return new SurveyH5PageActivity_ViewBinding<>(target, finder, source);
  }
}
