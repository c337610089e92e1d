/*
 * Builds an OnlineDiagnoseFragment_ViewBinding for the target, which looks up its views as soon as
 * it is constructed.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineDiagnoseFragment_ViewBinder implements ViewBinder<OnlineDiagnoseFragment> {
  @Override public Unbinder bind(Finder finder, OnlineDiagnoseFragment target, Object source) {
    return new OnlineDiagnoseFragment_ViewBinding<>(target, finder, source);
  }
}
