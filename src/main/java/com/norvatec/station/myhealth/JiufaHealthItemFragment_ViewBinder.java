/*
 * Creates the view binding for a JiufaHealthItemFragment by passing the finder, the fragment and
 * the view source to its constructor.
 */
package com.norvatec.station.myhealth;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class JiufaHealthItemFragment_ViewBinder implements ViewBinder<JiufaHealthItemFragment> {
  @Override
  public Unbinder bind(Finder finder, JiufaHealthItemFragment target, Object source) {
    return new JiufaHealthItemFragment_ViewBinding<>(target, finder, source);
  }
}
