/*
 * Hands ButterKnife a factory that binds an OnlineConsultFragment target by constructing
 * OnlineConsultFragment_ViewBinding from the given finder and source.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineConsultFragment_ViewBinder implements ViewBinder<OnlineConsultFragment> {
  @Override
  public Unbinder bind(Finder finder, OnlineConsultFragment target, Object source) {
    return new OnlineConsultFragment_ViewBinding<>(target, finder, source);
  }
}
