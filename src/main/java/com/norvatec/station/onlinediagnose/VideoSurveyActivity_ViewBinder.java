/*
 * Binds VideoSurveyActivity: each call creates a new binding that looks up its views, and returns
 * it so the caller can unbind later.
 */
package com.norvatec.station.onlinediagnose;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoSurveyActivity_ViewBinder implements ViewBinder<VideoSurveyActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoSurveyActivity target, Object source) {
    return new VideoSurveyActivity_ViewBinding<>(target, finder, source);
  }
}
