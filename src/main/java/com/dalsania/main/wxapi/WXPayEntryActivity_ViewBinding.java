/*
 * ButterKnife binding for the pay result screen. The constructor finds the required views in
 * source, assigns them to the activity's fields and wires the finish button. unbind undoes all of
 * this, and only once.
 */
package com.dalsania.main.wxapi;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;

/**
 * Binds the pay result text and the finish button, whose clicks call onFinishClick.
 */
public class WXPayEntryActivity_ViewBinding<T extends WXPayEntryActivity> implements Unbinder {
  protected T target;

  private View btnFinishView;

  public WXPayEntryActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvPayResult = finder.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    // A single lookup serves both the field and the click method, so if the view is missing the
    // error message names both.
    View view = finder.findRequiredView(source, R.id.btn_pay_finish, "field 'btnFinish' and method 'onFinishClick'");
    target.btnFinish = finder.castView(view, R.id.btn_pay_finish, "field 'btnFinish'", Button.class);
    btnFinishView = view;
    // ButterKnife's debouncing listener ignores repeated clicks that arrive close together, so
    // finish is not called several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPayResult = null;
    target.btnFinish = null;

    // The listener is removed so the button no longer holds on to the activity.
    btnFinishView.setOnClickListener(null);
    btnFinishView = null;

    this.target = null;
  }
}
