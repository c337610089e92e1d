/*
 * Assigns the activity's toolbar title and web view by required id, and nulls both on unbind. No
 * click listeners are attached, so unbind only clears fields.
 */
package com.norvatec.station.onlinediagnose;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.dalsania.main.R;

public class VideoSurveyActivity_ViewBinding<T extends VideoSurveyActivity> implements Unbinder {
  protected T target;

  public VideoSurveyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // toolbar_title comes from com.dalsania.main.R while webview uses com.norvatec.station.R; both ids
    // must exist in the inflated layout.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mWebview = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;
    target.mWebview = null;

    this.target = null;
  }
}
