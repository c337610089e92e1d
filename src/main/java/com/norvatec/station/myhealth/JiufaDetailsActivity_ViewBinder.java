/*
 * Creates the view binding for a JiufaDetailsActivity by handing the finder, the activity and the
 * view source to its constructor.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiufaDetailsActivity_ViewBinder implements ViewBinder<JiufaDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, JiufaDetailsActivity target, Object source) {
    return new JiufaDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
