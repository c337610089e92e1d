/*
 * Creates the Butter Knife binding for a WXPayEntryActivity by passing target, finder and source
 * to a new WXPayEntryActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.dalsania.main.wxapi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WXPayEntryActivity_ViewBinder implements ViewBinder<WXPayEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, WXPayEntryActivity target, Object source) {
    return new WXPayEntryActivity_ViewBinding<>(target, finder, source);
  }
}
