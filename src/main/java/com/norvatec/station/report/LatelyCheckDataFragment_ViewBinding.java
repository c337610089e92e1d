/*
 * Binds LatelyCheckDataFragment's scrollView and makes taps on ll_root call jumpChart, which has
 * no field of its own. unbind nulls the field, detaches the click listener and throws if called
 * again.
 */
package com.norvatec.station.report;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class LatelyCheckDataFragment_ViewBinding<T extends LatelyCheckDataFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, which captures the target fragment.
   */
  private View view2131755383;

  public LatelyCheckDataFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.scrollView = finder.findRequiredViewAsType(source, R.id.sv, "field 'scrollView'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.ll_root, "method 'jumpChart'");
    view2131755383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jumpChart();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scrollView = null;

    // Detaching the listener drops the listener's captured reference to the fragment from the
    // view.
    view2131755383.setOnClickListener(null);
    view2131755383 = null;

    this.target = null;
  }
}
