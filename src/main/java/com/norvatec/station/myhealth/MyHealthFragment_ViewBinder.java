/*
 * Builds a MyHealthFragment_ViewBinding for target; the returned Unbinder undoes each field and
 * listener binding it makes.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyHealthFragment_ViewBinder implements ViewBinder<MyHealthFragment> {
  @Override
  public Unbinder bind(Finder finder, MyHealthFragment target, Object source) {
    return new MyHealthFragment_ViewBinding<>(target, finder, source);
  }
}
