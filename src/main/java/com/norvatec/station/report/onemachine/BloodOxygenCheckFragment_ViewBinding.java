/*
 * Looks up two ImageViews and a ViewPager by id in the given source and stores them in the target
 * fragment's fields; unbind sets those fields back to null. The target is held only until unbind
 * runs, so a second unbind throws IllegalStateException.
 */
package com.norvatec.station.report.onemachine;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class BloodOxygenCheckFragment_ViewBinding<T extends BloodOxygenCheckFragment> implements Unbinder {
  protected T target;

  public BloodOxygenCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv1 = null;
    target.iv2 = null;
    target.mViewPager = null;

    this.target = null;
  }
}
