/*
 * Builds the view binding for an AiChatActivity by passing the finder and source to
 * AiChatActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.norvatec.station.kangboshi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AiChatActivity_ViewBinder implements ViewBinder<AiChatActivity> {
  @Override
  public Unbinder bind(Finder finder, AiChatActivity target, Object source) {
    return new AiChatActivity_ViewBinding<>(target, finder, source);
  }
}
