/*
 * Binder for MyDiagnoseFragment; bind only constructs MyDiagnoseFragment_ViewBinding, which
 * performs the view lookup and the later release.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDiagnoseFragment_ViewBinder implements ViewBinder<MyDiagnoseFragment> {
  @Override
  public Unbinder bind(Finder finder, MyDiagnoseFragment target, Object source) {
    return new MyDiagnoseFragment_ViewBinding<>(target, finder, source);
  }
}
