/*
 * Creates the view binding for a JingluobjSuggestFragment by passing the finder, the fragment and
 * the view source to the binding's constructor.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JingluobjSuggestFragment_ViewBinder implements ViewBinder<JingluobjSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, JingluobjSuggestFragment target, Object source) {
    return new JingluobjSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
