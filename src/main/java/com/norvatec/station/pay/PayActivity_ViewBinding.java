/*
 * Fills eight view fields of PayActivity from the source and nulls them again on unbind: four
 * payment-option layouts, a confirm button and three text views.
 */
package com.norvatec.station.pay;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.norvatec.station.R;

public class PayActivity_ViewBinding<T extends PayActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks bindings already
   * cleared, so a second unbind throws.
   */
  protected T target;

  public PayActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws when the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error, so a layout change shows up here at bind
    // time.
    target.mAlipayPay = finder.findRequiredViewAsType(source, R.id.alipay_pay, "field 'mAlipayPay'", LinearLayout.class);
    target.mWechatPay = finder.findRequiredViewAsType(source, R.id.wechat_pay, "field 'mWechatPay'", LinearLayout.class);
    target.mKmWallet = finder.findRequiredViewAsType(source, R.id.km_wallet, "field 'mKmWallet'", LinearLayout.class);
    target.mAssetsPay = finder.findRequiredViewAsType(source, R.id.assets_pay, "field 'mAssetsPay'", LinearLayout.class);
    target.mConfirm = finder.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'", Button.class);
    target.mServiceMoneyTxt = finder.findRequiredViewAsType(source, R.id.tv_service_money, "field 'mServiceMoneyTxt'", TextView.class);
    target.mOrderNoTxt = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mOrderNoTxt'", TextView.class);
    target.mMoneyTxt = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoneyTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mAlipayPay = null;
    target.mWechatPay = null;
    target.mKmWallet = null;
    target.mAssetsPay = null;
    target.mConfirm = null;
    target.mServiceMoneyTxt = null;
    target.mOrderNoTxt = null;
    target.mMoneyTxt = null;

    this.target = null;
  }
}
