/*
 * Looks up GeneralCheckFragment2's view pager and two image views in the source and assigns them
 * to the target's fields. unbind later clears those fields and drops the target.
 */
package com.norvatec.station.report.onemachine;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class GeneralCheckFragment2_ViewBinding<T extends GeneralCheckFragment2> implements Unbinder {
  protected T target;

  public GeneralCheckFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing view id or a view of the wrong type fails at bind
    // time.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.iv1 = null;
    target.iv2 = null;

    this.target = null;
  }
}
