/*
 * Creates a MainActivity_ViewBinding for the given activity and source; that object binds the
 * views and later undoes the binding through unbind.
 */
package com.norvatec.station;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

//返回页面绑定器
public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override
  public Unbinder bind(Finder finder, MainActivity target, Object source) { //复写绑定按钮的方法
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
