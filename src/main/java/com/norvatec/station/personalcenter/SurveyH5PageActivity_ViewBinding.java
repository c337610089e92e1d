/*
 * Binds a SurveyH5PageActivity's web view, back icon and two title texts through ButterKnife.
 * Back-icon clicks are routed to goBack. unbind nulls the four fields, detaches the single
 * listener and clears target, so calling it twice throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.ProgressWebView;

public class SurveyH5PageActivity_ViewBinding<T extends SurveyH5PageActivity> implements Unbinder {
  protected T target;

  private View view2131755433;

  public SurveyH5PageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The web view is cast to the project's ProgressWebView, so a layout that uses another class
    // under mWebview fails at bind time.
    target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", ProgressWebView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This detects a repeated unbind before the code reaches the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.iv_left = null;
    target.tv_left = null;
    target.tv_center = null;

    // Removing the listener drops the anonymous class that captured target, and target is nulled
    // after that.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
