/*
 * Lets ButterKnife bind NewVersionDialog: bind returns a NewVersionDialog_ViewBinding that
 * performs the lookups and listener wiring.
 */
package com.norvatec.station.views.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewVersionDialog_ViewBinder
    implements ViewBinder<NewVersionDialog> {
  @Override public Unbinder bind(Finder finder, final NewVersionDialog target, Object source) {
    return new NewVersionDialog_ViewBinding<>(target, finder, source);
  }
}
