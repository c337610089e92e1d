/*
 * Connects UserPromptingActivity to its layout: tv_center fills mToolbarTitle, and a click on
 * iv_left calls goBack. unbind clears both and may run only once.
 */
package com.norvatec.station.MassageCenter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

/**
 * Binds UserPromptingActivity: the title into mToolbarTitle, and the back arrow to goBack.
 */
public class UserPromptingActivity_ViewBinding<T extends UserPromptingActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  public UserPromptingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbarTitle = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'mToolbarTitle'", TextView.class);
    View view = finder.findRequiredView(source, R.id.iv_left, "method 'goBack'");
    viewBack = view;
    // DebouncingOnClickListener drops a second click that arrives right after the first, so goBack
    // is not run twice.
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
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbarTitle = null;

    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
