/*
 * Gives ButterKnife a factory that builds a SuanTongListFragment_ViewBinding, which looks up the
 * fragment's views in the given source and assigns them.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuanTongListFragment_ViewBinder implements ViewBinder<SuanTongListFragment> {
  @Override
  public Unbinder bind(Finder finder, SuanTongListFragment target, Object source) {
    return new SuanTongListFragment_ViewBinding<>(target, finder, source);
  }
}
