/*
 * Creates a MassagecenterFragmentKM_ViewBinding for the given fragment and source, which binds its
 * views and returns the Unbinder that later clears them.
 */
package com.norvatec.station;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MassagecenterFragmentKM_ViewBinder implements ViewBinder<MassagecenterFragmentKM> {
  @Override
  public Unbinder bind(Finder finder, MassagecenterFragmentKM target, Object source) { //复写绑定按钮的方法
    return new MassagecenterFragmentKM_ViewBinding<>(target, finder, source);
  }
}
