/*
 * Holds the view lookups for MultiParameterCheckFragment. The constructor assigns each bound field
 * from source through the Finder, and unbind sets them back to null. Each instance allows only one
 * unbind, since unbind also drops the target reference.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MultiParameterCheckFragment_ViewBinding<T extends MultiParameterCheckFragment> implements Unbinder {
  protected T target;

  public MultiParameterCheckFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from source
    // or the view has another type, so a layout without one of these ids stops binding at that
    // field.
    target.tv_duanguchun = finder.findRequiredViewAsType(source, R.id.tv_duanguchun, "field 'tv_duanguchun'", TextView.class);
    target.tv_niaotang = finder.findRequiredViewAsType(source, R.id.tv_niaotang, "field 'tv_niaotang'", TextView.class);
    target.tv_niaosuan = finder.findRequiredViewAsType(source, R.id.tv_niaosuan, "field 'tv_niaosuan'", TextView.class);
    target.tv_standard_duanguchun = finder.findRequiredViewAsType(source, R.id.tv_standard_duanguchun, "field 'tv_standard_duanguchun'", TextView.class);
    target.tv_standard_niaotang = finder.findRequiredViewAsType(source, R.id.tv_standard_niaotang, "field 'tv_standard_niaotang'", TextView.class);
    target.tv_standard_niaosuan = finder.findRequiredViewAsType(source, R.id.tv_standard_niaosuan, "field 'tv_standard_niaosuan'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_duanguchun = null;
    target.tv_niaotang = null;
    target.tv_niaosuan = null;
    target.tv_standard_duanguchun = null;
    target.tv_standard_niaotang = null;
    target.tv_standard_niaosuan = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Clearing target marks this binding as spent, which is what the check above relies on.
    this.target = null;
  }
}
