/*
 * Sets MallFragment's web view field from the layout at construction and clears it in unbind.
 * unbind may run only once: a second call throws, because the first sets target to null.
 */
package com.norvatec.station.myservice;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.widget.ScrollWebView;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  protected T target;

  public MallFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mallKangMeiWebView = finder.findRequiredViewAsType(source, R.id.mall_kangmei_webview, "field 'mallKangMeiWebView'", ScrollWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mallKangMeiWebView = null;

    this.target = null;
  }
}
