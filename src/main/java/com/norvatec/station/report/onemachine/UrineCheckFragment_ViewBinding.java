/*
 * Looks up the pager and three image views of a UrineCheckFragment's layout and stores them in its
 * fields; unbind later clears those fields so the fragment stops holding the views.
 */
package com.norvatec.station.report.onemachine;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class UrineCheckFragment_ViewBinding<T extends UrineCheckFragment> implements Unbinder {
  protected T target;

  public UrineCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = finder.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here, since the first one dropped target, so clearing the fields
    // twice is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;

    this.target = null;
  }
}
