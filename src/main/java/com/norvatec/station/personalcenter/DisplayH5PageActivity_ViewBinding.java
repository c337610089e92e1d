/*
 * Binds DisplayH5PageActivity's ProgressWebView, left icon and two text views, and wires the left
 * icon to goBack through a debounced click listener. The icon's view is kept in ivLeftView so
 * unbind can detach that listener after nulling the activity's fields. A second unbind throws
 * because target is already null.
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

public class DisplayH5PageActivity_ViewBinding<T extends DisplayH5PageActivity> implements Unbinder {
  protected T target;

  private View ivLeftView;

  public DisplayH5PageActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", ProgressWebView.class);
    View view;
    // The icon is fetched once as a plain View and then cast for the field, so one object carries
    // both the iv_left field and the click handler.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebview = null;
    target.iv_left = null;
    target.tv_left = null;
    target.tv_center = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;

    this.target = null;
  }
}
