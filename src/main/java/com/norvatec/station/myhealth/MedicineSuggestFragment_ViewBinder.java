/*
 * Passes its arguments straight to a new MedicineSuggestFragment_ViewBinding, whose Unbinder the
 * caller keeps to release the bound views later.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MedicineSuggestFragment_ViewBinder implements ViewBinder<MedicineSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, MedicineSuggestFragment target, Object source) {
    return new MedicineSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
