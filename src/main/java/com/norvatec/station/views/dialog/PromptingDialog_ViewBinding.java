/*
 * Binds the message TextView to mPromptingTextView and sends clicks on prompting_dialog_dismiss,
 * dottipsButton and konwButton to doDialog. Each listener passes the clicked view, so doDialog can
 * tell them apart by id. unbind clears the field, removes the three listeners and drops target,
 * and it can succeed only once.
 */
package com.norvatec.station.views.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class PromptingDialog_ViewBinding<T extends PromptingDialog> implements Unbinder {
  protected T target;

  /**
   * Holds the three clicked views so that unbind can remove their listeners.
   */
  private View view2131755897;

  private View view2131755900;

  private View view2131755902;

  public PromptingDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mPromptingTextView = finder.findRequiredViewAsType(source, R.id.message, "field 'mPromptingTextView'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.prompting_dialog_dismiss, "method 'doDialog'");
    view2131755897 = view;
    // A debouncing listener filters rapid repeat taps, so a quick double tap on konwButton does
    // not reach doDialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDialog(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dottipsButton, "method 'doDialog'");
    view2131755900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDialog(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.konwButton, "method 'doDialog'");
    view2131755902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doDialog(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPromptingTextView = null;

    view2131755897.setOnClickListener(null);
    view2131755897 = null;
    view2131755900.setOnClickListener(null);
    view2131755900 = null;
    view2131755902.setOnClickListener(null);
    view2131755902 = null;

    this.target = null;
  }
}
