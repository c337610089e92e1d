/*
 * Connects NewVersionDialog to its layout. The constructor finds title, message, btn_cancel and
 * btn_go, stores them in the dialog's fields, and routes clicks on btn_cancel, btn_go and
 * background to cancel, goMarket and backGroundClick. The three clickable views are kept so that
 * unbind can later detach their listeners and clear every reference.
 */
package com.norvatec.station.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class NewVersionDialog_ViewBinding<T extends NewVersionDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the clicked views for unbind, which detaches their listeners.
   */
  private View view2131755832;

  private View view2131755607;

  private View view2131755894;

  public NewVersionDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.message = finder.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing from the layout, using the description string
    // in its message.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel' and method 'cancel'");
    target.cancel = finder.castView(view, R.id.btn_cancel, "field 'cancel'", TextView.class);
    view2131755832 = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach the dialog's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_go, "field 'go' and method 'goMarket'");
    target.go = finder.castView(view, R.id.btn_go, "field 'go'", TextView.class);
    view2131755607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goMarket(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.background, "method 'backGroundClick'");
    view2131755894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backGroundClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind succeeds; it ends by nulling target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.message = null;
    target.cancel = null;
    target.go = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference the
    // dialog.
    view2131755832.setOnClickListener(null);
    view2131755832 = null;
    view2131755607.setOnClickListener(null);
    view2131755607 = null;
    view2131755894.setOnClickListener(null);
    view2131755894 = null;

    this.target = null;
  }
}
