/*
 * Butter Knife binder: bind returns a new SetMealDetailActivity_ViewBinding for the given target
 * and source.
 */
package com.norvatec.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMealDetailActivity_ViewBinder implements ViewBinder<SetMealDetailActivity> {
  @Override public Unbinder bind(Finder finder, SetMealDetailActivity target, Object source) {
    return new SetMealDetailActivity_ViewBinding<>(target, finder, source);
  }
}
