/*
 * Attaches a MeridianSuggestFragment to its layout: rl0, tv_content and ll_no_data are resolved by
 * id from source, and rl0 gets a debounced listener forwarding taps to jumpHealthDetails. unbind
 * is one-shot; it clears the three fields, then the listener, then target.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class MeridianSuggestFragment_ViewBinding<T extends MeridianSuggestFragment> implements Unbinder {
  protected T target;

  private View rl0;

  public MeridianSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl0, "field 'rl0' and method 'jumpHealthDetails'");
    target.rl0 = finder.castView(view, R.id.rl0, "field 'rl0'", LinearLayout.class);
    rl0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target parameter rather than this.target, so only removing
        // the listener in unbind stops taps from reaching the fragment.
        target.jumpHealthDetails();
      }
    });
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl0 = null;
    target.tv_content = null;
    target.ll_no_data = null;

    rl0.setOnClickListener(null);
    rl0 = null;

    this.target = null;
  }
}
