/*
 * Binds one text view field on MassagecenterFragmentKM and routes clicks on two views to its
 * toOtherActivity method. Both clickable views are kept privately so unbind can remove their
 * listeners, and a second unbind call throws.
 */
package com.norvatec.station;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class MassagecenterFragmentKM_ViewBinding<T extends MassagecenterFragmentKM> implements Unbinder {
  protected T target;

  public MassagecenterFragmentKM_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    View view;
    //绑定我的设备及点击方法
    view = finder.findRequiredView(source, R.id.massage_tv_my_equipment, "field 'tv_show_user_time' and method 'toOtherActivity'");
    target.tv_show_user_time = finder.castView(view, R.id.massage_tv_my_equipment, "field 'tv_show_user_time'", TextView.class);
    view2131756345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single shared handler tell the two sources apart.
        target.toOtherActivity(p0);
      }
    });

    // Only a listener is bound here, so the fragment gets no field for this view and unbind has no
    // field to null for it.
    view = finder.findRequiredView(source, R.id.teacher, "method 'toOtherActivity'");
    view2131756350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toOtherActivity(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_show_user_time = null;

    // Listeners go first because they capture target and would keep the fragment reachable.
    view2131756345.setOnClickListener(null);
    view2131756345 = null;
    view2131756350.setOnClickListener(null);
    view2131756350 = null;
    this.target = null;
  }

  private View view2131756345;

  private View view2131756350;
}
