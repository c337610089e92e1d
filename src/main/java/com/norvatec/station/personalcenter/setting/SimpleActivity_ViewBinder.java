/*
 * Bind entry for SimpleActivity; returns a new binding whose unbind method later clears the same
 * fields it set.
 */
package com.norvatec.station.personalcenter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleActivity_ViewBinder implements ViewBinder<SimpleActivity> {
  @Override public Unbinder bind(Finder finder, SimpleActivity target, Object source) {
    return new SimpleActivity_ViewBinding<>(target, finder, source);
  }
}
