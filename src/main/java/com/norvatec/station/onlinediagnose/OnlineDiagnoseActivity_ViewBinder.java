/*
 * Butter Knife entry point for OnlineDiagnoseActivity: bind creates the matching ViewBinding,
 * whose constructor does every lookup, and returns it as the Unbinder.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineDiagnoseActivity_ViewBinder implements ViewBinder<OnlineDiagnoseActivity> {
  @Override
  public Unbinder bind(Finder finder, OnlineDiagnoseActivity target, Object source) {
    return new OnlineDiagnoseActivity_ViewBinding<>(target, finder, source);
  }
}
