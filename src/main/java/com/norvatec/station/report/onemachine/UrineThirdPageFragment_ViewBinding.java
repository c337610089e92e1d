/*
 * Looks up two TextView fields and two LinearLayout fields of UrineThirdPageFragment in source,
 * and nulls them again on unbind.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class UrineThirdPageFragment_ViewBinding<T extends UrineThirdPageFragment> implements Unbinder {
  protected T target;

  public UrineThirdPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id, or a view of another class, makes the lookup fail with an error naming the
    // field.
    target.tv_gai = finder.findRequiredViewAsType(source, R.id.tv_gai, "field 'tv_gai'", TextView.class);
    target.tv_gai_standard = finder.findRequiredViewAsType(source, R.id.tv_gai_standard, "field 'tv_gai_standard'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_gai = null;
    target.tv_gai_standard = null;
    target.ll_no_data = null;
    target.ll_content = null;

    this.target = null;
  }
}
