/*
 * Lets ButterKnife bind PromptingDialog: bind returns a PromptingDialog_ViewBinding that performs
 * the lookups and listener wiring.
 */
package com.norvatec.station.views.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

  public final class PromptingDialog_ViewBinder
    implements ViewBinder<PromptingDialog> {
  @Override public Unbinder bind(Finder finder, final PromptingDialog target, Object source) {
    return new PromptingDialog_ViewBinding<>(target, finder, source);
  }
}
