/*
 * Connects a JiufaSuggestFragment to views in its inflated layout and later releases them. The
 * constructor looks up each required view by id in source, stores it in the fragment's fields, and
 * makes a debounced tap on rl0 call jumpHealthDetails; the HotSearchLayout is bound like any other
 * typed view. unbind must come once after binding: it nulls the fragment's fields, detaches the
 * listener, then clears target so a repeat call throws IllegalStateException.
 */
package com.norvatec.station.myhealth;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;
import com.norvatec.station.views.HotSearchLayout;

public class JiufaSuggestFragment_ViewBinding<T extends JiufaSuggestFragment> implements Unbinder {
  protected T target;

  /**
   * Held apart from target.rl0 because unbind nulls that field first and still needs this
   * reference to remove the click listener.
   */
  private View rl0;

  public JiufaSuggestFragment_ViewBinding(final T target, Finder finder, Object source) {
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
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_no_data = finder.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    target.holeLayout = finder.findRequiredViewAsType(source, R.id.holeLayout, "field 'holeLayout'", HotSearchLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl0 = null;
    target.tv_content = null;
    target.tv_name = null;
    target.ll_no_data = null;
    target.holeLayout = null;

    rl0.setOnClickListener(null);
    rl0 = null;

    this.target = null;
  }
}
