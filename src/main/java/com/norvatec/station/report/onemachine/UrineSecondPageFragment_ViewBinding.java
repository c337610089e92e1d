/*
 * Fills UrineSecondPageFragment's eight TextView fields and two LinearLayout fields from the views
 * in source, and unbind sets them all back to null so the fragment stops referencing the old view
 * tree.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class UrineSecondPageFragment_ViewBinding<T extends UrineSecondPageFragment> implements Unbinder {
  protected T target;

  public UrineSecondPageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the field when the id is missing from source or the
    // view has another class, so the layout needs all ten ids, including both reference labels.
    target.tv_niaotang = finder.findRequiredViewAsType(source, R.id.tv_niaotang, "field 'tv_niaotang'", TextView.class);
    target.tv_niaobizhong = finder.findRequiredViewAsType(source, R.id.tv_niaobizhong, "field 'tv_niaobizhong'", TextView.class);
    target.tv_wss = finder.findRequiredViewAsType(source, R.id.tv_wss, "field 'tv_wss'", TextView.class);
    target.tv_wss_standard = finder.findRequiredViewAsType(source, R.id.tv_wss_standard, "field 'tv_wss_standard'", TextView.class);
    target.tv_jsg = finder.findRequiredViewAsType(source, R.id.tv_jsg, "field 'tv_jsg'", TextView.class);
    target.tv_jsg_standard = finder.findRequiredViewAsType(source, R.id.tv_jsg_standard, "field 'tv_jsg_standard'", TextView.class);
    target.tv_niaotong = finder.findRequiredViewAsType(source, R.id.tv_niaotong, "field 'tv_niaotong'", TextView.class);
    target.tv_duanhongsu = finder.findRequiredViewAsType(source, R.id.tv_duanhongsu, "field 'tv_duanhongsu'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag: it becomes null only at the end of unbind, so calling
    // unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_niaotang = null;
    target.tv_niaobizhong = null;
    target.tv_wss = null;
    target.tv_wss_standard = null;
    target.tv_jsg = null;
    target.tv_jsg_standard = null;
    target.tv_niaotong = null;
    target.tv_duanhongsu = null;
    target.ll_no_data = null;
    target.ll_content = null;

    // Clearing target last marks this binding as spent.
    this.target = null;
  }
}
