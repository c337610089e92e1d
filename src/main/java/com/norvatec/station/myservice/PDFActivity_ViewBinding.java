/*
 * Wires PDFActivity's title text and right-hand button, and routes clicks on that button to
 * clickBuy. unbind reverses each step: it nulls both fields and removes the listener from the
 * stored button view, so the view no longer holds the activity afterwards.
 */
package com.norvatec.station.myservice;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;

public class PDFActivity_ViewBinding<T extends PDFActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener after the activity's own field has been
   * nulled.
   */
  private View btnRightView;

  public PDFActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // toolbar_title comes from com.dalsania.main.R while btn_right uses com.norvatec.station.R; both
    // ids must exist in the layout or the lookup throws.
    target.tv_toolBar = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tv_toolBar'", TextView.class);
    view = finder.findRequiredView(source, com.norvatec.station.R.id.btn_right, "field 'btn_right' and method 'clickBuy'");
    target.btn_right = finder.castView(view, com.norvatec.station.R.id.btn_right, "field 'btn_right'", TextView.class);
    btnRightView = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the next
    // main-thread pass, so a fast double tap normally reaches clickBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_toolBar = null;
    target.btn_right = null;

    btnRightView.setOnClickListener(null);
    btnRightView = null;

    this.target = null;
  }
}
