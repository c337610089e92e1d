/*
 * Fills the pager and the two indicator fields of a general-check fragment from its layout, and
 * nulls them again on unbind.
 */
package com.norvatec.station.report;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class RCGeneralCheckFragment_ViewBinding<T extends RCGeneralCheckFragment> implements Unbinder {
  protected T target;

  public RCGeneralCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another type; the quoted name only
    // labels that error.
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.iv1 = finder.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = finder.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.iv1 = null;
    target.iv2 = null;

    this.target = null;
  }
}
