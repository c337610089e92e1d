/*
 * Binds three views from the layout to the activity's fields and sends debounced clicks on the
 * left icon to its goBack method. The constructor finds each view by id through the Finder, which
 * fails at bind time if a required view is missing. unbind reverses this by nulling the fields and
 * removing the click listener. A second call to unbind throws, because the target has already been
 * cleared.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.myhealth.ProgressWebView;

public class SeachHospitalActivity_ViewBinding<T extends SeachHospitalActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable view so that unbind can remove its listener after the activity's own field
   * is nulled.
   */
  private View view2131755433;

  public SeachHospitalActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.mSearchEditText = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mSearchEditText'", EditText.class);
    target.mWebview = finder.findRequiredViewAsType(source, R.id.mWebview, "field 'mWebview'", ProgressWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_left = null;
    target.mSearchEditText = null;
    target.mWebview = null;

    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
