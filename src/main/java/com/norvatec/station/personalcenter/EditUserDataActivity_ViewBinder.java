/*
 * Answers ButterKnife's bind request for an EditUserDataActivity by constructing an
 * EditUserDataActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditUserDataActivity_ViewBinder implements ViewBinder<EditUserDataActivity> {
  @Override
  public Unbinder bind(Finder finder, EditUserDataActivity target, Object source) {
    return new EditUserDataActivity_ViewBinding<>(target, finder, source);
  }
}
