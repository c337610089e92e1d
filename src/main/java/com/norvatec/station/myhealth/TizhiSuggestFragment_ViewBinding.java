/*
 * Assigns the thirteen view fields of a TizhiSuggestFragment from a view source and releases them
 * on unbind. A missing id makes the constructor fail, so every id used here must exist in the
 * layout that the fragment inflates.
 */
package com.norvatec.station.myhealth;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.MyListview;

public class TizhiSuggestFragment_ViewBinding<T extends TizhiSuggestFragment> implements Unbinder {
  protected T target;

  public TizhiSuggestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ll0 = finder.findRequiredViewAsType(source, R.id.ll0, "field 'll0'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    // line0 and line1 are plain View fields, so they are looked up without a class check; every
    // other lookup also checks the type, including the two MyListview lists.
    target.line0 = finder.findRequiredView(source, R.id.line0, "field 'line0'");
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tv_zhutizhi = finder.findRequiredViewAsType(source, R.id.tv_zhutizhi, "field 'tv_zhutizhi'", TextView.class);
    target.tv_cankaotz = finder.findRequiredViewAsType(source, R.id.tv_cankaotz, "field 'tv_cankaotz'", TextView.class);
    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListview.class);
    target.lv_tizheng = finder.findRequiredViewAsType(source, R.id.lv_tizheng, "field 'lv_tizheng'", MyListview.class);
    target.ll_tizhi = finder.findRequiredViewAsType(source, R.id.ll_tizhi, "field 'll_tizhi'", LinearLayout.class);
    target.ll_tizheng = finder.findRequiredViewAsType(source, R.id.ll_tizheng, "field 'll_tizheng'", LinearLayout.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.tv_no_data = finder.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.tv_tishi = finder.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding; afterwards every view field listed above is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll0 = null;
    target.ll1 = null;
    target.line0 = null;
    target.line1 = null;
    target.tv_zhutizhi = null;
    target.tv_cankaotz = null;
    target.lv = null;
    target.lv_tizheng = null;
    target.ll_tizhi = null;
    target.ll_tizheng = null;
    target.ll_no_data = null;
    target.tv_no_data = null;
    target.tv_tishi = null;

    this.target = null;
  }
}
