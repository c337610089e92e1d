/*
 * Binds a RepairDetailsActivity's title and back icon through ButterKnife and routes back-icon
 * clicks to goBack. unbind nulls both fields, detaches the listener and clears target. Because
 * target is cleared, a second unbind call throws.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class RepairDetailsActivity_ViewBinding<T extends RepairDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131755433;

  public RepairDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The raw View is kept so one lookup can both fill iv_left and take the goBack listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This detects a repeated unbind before the code touches the already-nulled view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;

    view2131755433.setOnClickListener(null);
    view2131755433 = null;

    this.target = null;
  }
}
