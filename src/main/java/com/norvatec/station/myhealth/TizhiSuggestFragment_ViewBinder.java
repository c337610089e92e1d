/*
 * Gives ButterKnife a factory that creates TizhiSuggestFragment_ViewBinding, which assigns every
 * bound view of the fragment.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TizhiSuggestFragment_ViewBinder implements ViewBinder<TizhiSuggestFragment> {
  @Override
  public Unbinder bind(Finder finder, TizhiSuggestFragment target, Object source) {
    return new TizhiSuggestFragment_ViewBinding<>(target, finder, source);
  }
}
