/*
 * Binds an OrderDetailsActivity's views through ButterKnife. The constructor resolves twelve
 * required views from source into the activity's fields. It makes the back icon call goBack and
 * the pay text call goPay. If an id is missing or a view has the wrong type, the constructor
 * throws partway through and the activity is left partly bound. Both clickable views are also held
 * in private fields, so unbind can detach their listeners after the activity fields are nulled.
 */
package com.norvatec.station.personalcenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class OrderDetailsActivity_ViewBinding<T extends OrderDetailsActivity> implements Unbinder {
  /**
   * The bound activity. It is cleared at the end of unbind, which lets a repeated unbind be
   * detected.
   */
  protected T target;

  private View view2131755433;

  private View view2131755654;

  public OrderDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_center = finder.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    // The raw View is kept so the same lookup can both set iv_left and receive the goBack
    // listener.
    view = finder.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'goBack'");
    target.iv_left = finder.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view2131755433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    target.iv_item = finder.findRequiredViewAsType(source, R.id.iv_item, "field 'iv_item'", ImageView.class);
    target.tv_order_no = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_state = finder.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tv_order_state'", TextView.class);
    target.tv_item_name = finder.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tv_item_name'", TextView.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // goPay takes no argument, so p0 is dropped. The debouncing listener ignores a click that
    // arrives before its reset runs, which limits repeated goPay calls from rapid taps.
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'tv_pay' and method 'goPay'");
    target.tv_pay = finder.castView(view, R.id.tv_pay, "field 'tv_pay'", TextView.class);
    view2131755654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPay();
      }
    });
    target.tv_limit = finder.findRequiredViewAsType(source, R.id.tv_limit, "field 'tv_limit'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_master_recommend = finder.findRequiredViewAsType(source, R.id.tv_master_recommend, "field 'tv_master_recommend'", TextView.class);
    target.tv_skill_recommend = finder.findRequiredViewAsType(source, R.id.tv_skill_recommend, "field 'tv_skill_recommend'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of failing on the already-nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_center = null;
    target.iv_left = null;
    target.iv_item = null;
    target.tv_order_no = null;
    target.tv_order_state = null;
    target.tv_item_name = null;
    target.tv_money = null;
    target.tv_pay = null;
    target.tv_limit = null;
    target.tv_time = null;
    target.tv_master_recommend = null;
    target.tv_skill_recommend = null;

    // Detaching the listeners releases the anonymous classes that captured target.
    view2131755433.setOnClickListener(null);
    view2131755433 = null;
    view2131755654.setOnClickListener(null);
    view2131755654 = null;

    // This is nulled only after every other step, so the check above holds on any later call.
    this.target = null;
  }
}
