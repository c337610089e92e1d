/*
 * Fills the four view fields of a JingluobjSuggestFragment from the given source when it is
 * constructed, and sets them back to null in unbind. Each lookup goes by resource id and is
 * checked against the expected view type. The quoted field name is passed along as the description
 * for that lookup.
 */
package com.norvatec.station.myhealth;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.MyListview;

public class JingluobjSuggestFragment_ViewBinding<T extends JingluobjSuggestFragment> implements Unbinder {
  protected T target;

  public JingluobjSuggestFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.lv = finder.findRequiredViewAsType(source, R.id.lv, "field 'lv'", MyListview.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_step = finder.findRequiredViewAsType(source, R.id.tv_step, "field 'tv_step'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of unbind, a second call finds it null and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.ll_no_data = null;
    target.ll_content = null;
    target.tv_step = null;

    this.target = null;
  }
}
