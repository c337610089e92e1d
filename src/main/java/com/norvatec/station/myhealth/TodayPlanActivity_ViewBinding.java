/*
 * Looks up the tv_left and tv_center text views of a TodayPlanActivity by id, stores them in its
 * fields, and nulls both on unbind. Binding fails if either id is missing, and a second unbind
 * throws because the target reference has already been cleared.
 */
package com.norvatec.station.myhealth;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class TodayPlanActivity_ViewBinding<T extends TodayPlanActivity> implements Unbinder {
  protected T target;

  public TodayPlanActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tv_left = finder.findRequiredViewAsType(source, R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_left = null;
    target.tv_center = null;

    this.target = null;
  }
}
