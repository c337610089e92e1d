/*
 * Butter Knife binder for the nested ViewHolder: bind returns a new
 * SetMealDetailActivity$ViewHolder_ViewBinding over source.
 */
package com.norvatec.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetMealDetailActivity$ViewHolder_ViewBinder implements ViewBinder<SetMealDetailActivity.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SetMealDetailActivity.ViewHolder target, Object source) {
    return new SetMealDetailActivity$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
