/*
 * Assigns the five @BindView fields of TempCheckFragment2 from source through Finder as soon as it
 * is constructed, and unbind nulls the same five. Unbinding also drops the target, so a second
 * unbind throws IllegalStateException.
 */
package com.norvatec.station.report.onemachine;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class TempCheckFragment2_ViewBinding<T extends TempCheckFragment2> implements Unbinder {
  protected T target;

  public TempCheckFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails if the id is absent or the view has another type; the quoted field
    // text names the field in that error.
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.background = finder.findRequiredViewAsType(source, R.id.background, "field 'background'", LinearLayout.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.right_top = finder.findRequiredViewAsType(source, R.id.right_top, "field 'right_top'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_no_data = null;
    target.ll_content = null;
    target.background = null;
    target.title = null;
    target.right_top = null;

    this.target = null;
  }
}
