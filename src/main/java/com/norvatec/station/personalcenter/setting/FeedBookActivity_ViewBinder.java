/*
 * Entry point ButterKnife calls to bind a FeedBookActivity; it creates the binding object that
 * holds the views and listener.
 */
package com.norvatec.station.personalcenter.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedBookActivity_ViewBinder implements ViewBinder<FeedBookActivity> {
  @Override public Unbinder bind(Finder finder, FeedBookActivity target, Object source) {
    return new FeedBookActivity_ViewBinding<>(target, finder, source);
  }
}
