/*
 * Fills the no-data and content layout fields of a temperature-check fragment from its layout, and
 * nulls them again on unbind.
 */
package com.norvatec.station.report;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class RCTempCheckFragment_ViewBinding<T extends RCTempCheckFragment> implements Unbinder {
  protected T target;

  public RCTempCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is missing or its view has another type.
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, so the fields are cleared only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
