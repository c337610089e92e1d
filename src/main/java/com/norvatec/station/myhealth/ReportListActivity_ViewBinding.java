/*
 * Binds five fields of a ReportListActivity, tv_center, iv_left, tv_no_bookbuild, layout_top and
 * mWebView, to views found by id in source, and routes a debounced tap on iv_left to goBack.
 * Because iv_left is the only view with a listener, leftView is the single extra reference kept
 * for unbind, which nulls the five fields, detaches that listener and clears target; a second call
 * throws.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.tencent.smtt.sdk.WebView;

public class ReportListActivity_ViewBinding<T extends ReportListActivity> implements Unbinder {
  protected T target;

  private View leftView;

  public ReportListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.tv_no_bookbuild = finder.findRequiredViewAsType(source, R.id.tv_no_bookbuild, "field 'tv_no_bookbuild'", TextView.class);
    target.layout_top = finder.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    // The typed lookup requires the view under id mWebview to be the WebView from
    // com.tencent.smtt.sdk, not android.webkit.WebView; a layout using the platform class fails
    // here.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.tv_no_bookbuild = null;
    target.layout_top = null;
    target.mWebView = null;

    leftView.setOnClickListener(null);
    leftView = null;

    this.target = null;
  }
}
