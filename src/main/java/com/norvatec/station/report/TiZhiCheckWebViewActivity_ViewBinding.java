/*
 * Looks up the activity's navigation icon, navigation button, toolbar title and web view by id and
 * stores them in its fields. unbind sets those four fields back to null. No click listeners are
 * attached here.
 */
package com.norvatec.station.report;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.callevex.ui.widget.RateLayout;

public class TiZhiCheckWebViewActivity_ViewBinding<T extends TiZhiCheckWebViewActivity> implements Unbinder {
  protected T target;

  /**
   * A missing id, or a view of the wrong type, makes the lookup throw with the quoted field name
   * in its message.
   */
  public TiZhiCheckWebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mNavigationIcon = finder.findRequiredViewAsType(source, R.id.navigation_icon, "field 'mNavigationIcon'", ImageView.class);
    target.mNavigationBtn = finder.findRequiredViewAsType(source, R.id.navigation_btn, "field 'mNavigationBtn'", RateLayout.class);
    // The toolbar title id comes from com.dalsania.main.R, not this package's R. The layout bound
    // to source must contain that id.
    target.mToolbarTitle = finder.findRequiredViewAsType(source, com.dalsania.main.R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mProtocolsWebView = finder.findRequiredViewAsType(source, R.id.wv_protocols, "field 'mProtocolsWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNavigationIcon = null;
    target.mNavigationBtn = null;
    target.mToolbarTitle = null;
    target.mProtocolsWebView = null;

    this.target = null;
  }
}
