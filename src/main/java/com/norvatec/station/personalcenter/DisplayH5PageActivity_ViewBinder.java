/*
 * Creates a DisplayH5PageActivity_ViewBinding when ButterKnife binds a DisplayH5PageActivity, and
 * returns it as the Unbinder that later clears the fields and listener.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisplayH5PageActivity_ViewBinder implements ViewBinder<DisplayH5PageActivity> {
  @Override
  public Unbinder bind(Finder finder, DisplayH5PageActivity target, Object source) {
    return new DisplayH5PageActivity_ViewBinding<>(target, finder, source);
  }
}
