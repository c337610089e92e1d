/*
 * Binds a MedicineSuggestFragment's rl0, tv_content and ll_no_data to views found by id in source
 * and makes a debounced tap on rl0 call jumpHealthDetails. Each lookup is required, so a layout
 * missing one of these ids fails during construction instead of leaving a field null.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MedicineSuggestFragment_ViewBinding<T extends MedicineSuggestFragment> implements Unbinder {
  protected T target;

  private View rl0;

  public MedicineSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl0, "field 'rl0' and method 'jumpHealthDetails'");
    target.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'", LinearLayout.class);
    rl0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpHealthDetails();
      }
    });
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled only at the end of unbind, so it serves as the bound flag: a second call
    // sees null here and throws rather than touching the already-cleared rl0.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl0 = null;
    target.tv_content = null;
    target.ll_no_data = null;

    rl0.setOnClickListener(null);
    rl0 = null;

    this.target = null;
  }
}
