/*
 * Gives ButterKnife a MyCollectActivity_ViewBinding for each MyCollectActivity bind, and returns
 * it as the Unbinder that releases the two view fields.
 */
package com.norvatec.station.personalcenter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectActivity_ViewBinder implements ViewBinder<MyCollectActivity> {
  @Override
  public Unbinder bind(Finder finder, MyCollectActivity target, Object source) {
    return new MyCollectActivity_ViewBinding<>(target, finder, source);
  }
}
