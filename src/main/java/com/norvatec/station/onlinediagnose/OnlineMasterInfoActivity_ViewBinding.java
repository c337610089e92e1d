/*
 * Binds the master detail screen's title, image, name, price, two counts and two introduction
 * texts to OnlineMasterInfoActivity fields. It also routes the confirm and back buttons to
 * onConfirmClick and OnBackClick through debouncing listeners. Both clicked views are kept in
 * private fields so unbind can strip their listeners. unbind nulls each bound field, then the
 * listeners, then target, and throws if called again.
 */
package com.norvatec.station.onlinediagnose;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.dalsania.main.R;

/**
 * Ids come from two resource classes: com.dalsania.main.R for the toolbar title and
 * com.norvatec.station.R for the rest. A moved id must be referenced through the class that declares
 * it.
 */
public class OnlineMasterInfoActivity_ViewBinding<T extends OnlineMasterInfoActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; null there means bindings are already released.
   */
  protected T target;

  /**
   * Holds btn_confirm for unbind; the next field holds btn_back.
   */
  private View view2131624404;

  private View view2131624726;

  public OnlineMasterInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If any lookup in this constructor throws, the fields set before it stay on target and no
    // Unbinder is returned to clear them.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvTitle'", TextView.class);
    target.ivType = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.iv_master, "field 'ivType'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tvName, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvConsumeCount = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_consume_count, "field 'tvConsumeCount'", TextView.class);
    target.tvMonthCount = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_month_count, "field 'tvMonthCount'", TextView.class);
    target.tvMasterIntroduce = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_master_introduce, "field 'tvMasterIntroduce'", TextView.class);
    target.tvPloyIntroduce = finder.findRequiredViewAsType(source, com.norvatec.station.R.id.tv_ploy_introduce, "field 'tvPloyIntroduce'", TextView.class);
    // btn_confirm feeds both btnConfirm and onConfirmClick, so it is looked up once and then cast.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.btn_confirm, "field 'btnConfirm' and method 'onConfirmClick'");
    target.btnConfirm = finder.castView(view, com.norvatec.station.R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    view2131624404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmClick(v);
      }
    });
    // btn_back has no field on target; only its listener is bound, and unbind still has to detach
    // it.
    view = finder.findRequiredView(source, com.norvatec.station.R.id.btn_back, "method 'OnBackClick'");
    view2131624726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnBackClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind after this.target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivType = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvConsumeCount = null;
    target.tvMonthCount = null;
    target.tvMasterIntroduce = null;
    target.tvPloyIntroduce = null;
    target.btnConfirm = null;

    // Listeners go after the fields; removing them releases the handlers that captured target.
    view2131624404.setOnClickListener(null);
    view2131624404 = null;
    view2131624726.setOnClickListener(null);
    view2131624726 = null;

    this.target = null;
  }
}
