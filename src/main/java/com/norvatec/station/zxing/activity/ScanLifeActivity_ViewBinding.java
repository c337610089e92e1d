/*
 * Assigns three views of ScanLifeActivity, found by id in the given source, to the activity's
 * fields, and clears them again on unbind.
 */
package com.norvatec.station.zxing.activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class ScanLifeActivity_ViewBinding<T extends ScanLifeActivity> implements Unbinder {
  protected T target;

  public ScanLifeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws, naming the field from the quoted
    // text, if the id is missing or the view has another type.
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.fl_my_container = finder.findRequiredViewAsType(source, R.id.fl_my_container, "field 'fl_my_container'", FrameLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // A binding can be undone once; since target is nulled at the end, a second unbind call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.tv_left = null;
    target.fl_my_container = null;

    this.target = null;
  }
}
