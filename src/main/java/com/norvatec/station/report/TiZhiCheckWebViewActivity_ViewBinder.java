/*
 * Factory that Butter Knife calls to bind the activity. It returns a new binding whose constructor
 * does the lookups and whose unbind releases them.
 */
package com.norvatec.station.report;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TiZhiCheckWebViewActivity_ViewBinder implements ViewBinder<TiZhiCheckWebViewActivity> {
  @Override
  public Unbinder bind(Finder finder, TiZhiCheckWebViewActivity target, Object source) {
    return new TiZhiCheckWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
