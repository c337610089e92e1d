/*
 * Butter Knife binder: bind passes finder, target and source to a new
 * ModificationInfoActivity_ViewBinding and returns it.
 */
package com.norvatec.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModificationInfoActivity_ViewBinder implements ViewBinder<ModificationInfoActivity> {
  @Override public Unbinder bind(Finder finder, ModificationInfoActivity target, Object source) {
    return new ModificationInfoActivity_ViewBinding<>(target, finder, source);
  }
}
