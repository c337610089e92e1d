/*
 * Gives ButterKnife a factory for TijianListFragment_ViewBinding, which assigns that fragment's
 * list, empty panel and refresh frame.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TijianListFragment_ViewBinder implements ViewBinder<TijianListFragment> {
  @Override
  public Unbinder bind(Finder finder, TijianListFragment target, Object source) {
    return new TijianListFragment_ViewBinding<>(target, finder, source);
  }
}
