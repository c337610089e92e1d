package com.norvatec.station.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Order;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.personalcenter.event.RefreshSkillOrder;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Pays one order: shows its number and amount, lets the user pick WeChat pay, the wallet or
 * the account's assets, and pays on confirm. WeChat pay goes through the server's prepay order
 * and the WeChat SDK, whose answer arrives through WXPayEntryActivity; the balances are paid on
 * the server. Alipay has no SDK in the app, so its row stays hidden. Once paid, the order lists
 * that asked for it (refreshOrders) reload, and the screen closes.
 */
public class PayActivity extends BaseActivity {
    static final String EXTRA_ORDER_NO = "order_no";
    static final String EXTRA_PRICE = "price";
    static final String EXTRA_ORDER_TYPE = "order_type";
    static final String EXTRA_REFRESH_ORDERS = "refresh_orders";

    /** The WeChat app id of the last prepay order. */
    private static String sWeChatAppId;

    LinearLayout mAlipayPay;
    LinearLayout mWechatPay;
    LinearLayout mKmWallet;
    LinearLayout mAssetsPay;
    Button mConfirm;
    TextView mServiceMoneyTxt;
    TextView mOrderNoTxt;
    TextView mMoneyTxt;

    private String mOrderNo;
    private int mOrderType;
    private boolean mRefreshOrders;
    private View mSelected;

    /** The WeChat app id of the last prepay order, for WXPayEntryActivity's link to WeChat. */
    public static String getWeChatAppId() {
        return sWeChatAppId;
    }

    /** Opens the payment of order orderNo of price (yuan); refreshOrders reloads the order lists once paid. */
    public static void startPayActivity(Context context, String orderNo, String price, int orderType, boolean refreshOrders) {
        Intent intent = new Intent(context, PayActivity.class);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_ORDER_TYPE, orderType);
        intent.putExtra(EXTRA_REFRESH_ORDERS, refreshOrders);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.pay_title);
        findViewById(R.id.navigation_btn).setOnClickListener(v -> finish());
        mOrderNo = getIntent().getStringExtra(EXTRA_ORDER_NO);
        mOrderType = getIntent().getIntExtra(EXTRA_ORDER_TYPE, 0);
        mRefreshOrders = getIntent().getBooleanExtra(EXTRA_REFRESH_ORDERS, false);
        String price = getString(R.string.pay_money, getIntent().getStringExtra(EXTRA_PRICE));
        mOrderNoTxt.setText(mOrderNo);
        mServiceMoneyTxt.setText(price);
        mMoneyTxt.setText(price);
        mAlipayPay.setVisibility(View.GONE);
        for (View row : new View[]{mWechatPay, mKmWallet, mAssetsPay}) {
            row.setOnClickListener(this::select);
        }
        select(mWechatPay);
        mConfirm.setOnClickListener(v -> pay());
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    void select(View row) {
        mSelected = row;
        for (View r : new View[]{mWechatPay, mKmWallet, mAssetsPay}) {
            r.setSelected(r == row);
        }
    }

    void pay() {
        mConfirm.setEnabled(false);
        if (mSelected == mWechatPay) {
            new HttpClient(this, new HttpPay.WxPrePay(mOrderNo, mOrderType, new PrePayListener())).start();
        } else {
            String payType = mSelected == mKmWallet ? "wallet" : "assets";
            new HttpClient(this, new HttpPay.BalancePay(mOrderNo, mOrderType, payType, new BalanceListener())).start();
        }
    }

    /** WeChat's answer (through WXPayEntryActivity). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXPayResult(WXPayResultEvent event) {
        if (event.errCode == BaseResp.ErrCode.ERR_OK) {
            paid();
        } else {
            unpaid();
        }
    }

    private void paid() {
        ToastUtils.showShort(getString(R.string.pay_success));
        if (mRefreshOrders) {
            EventBus.getDefault().post(new RefreshSkillOrder());
        }
        setResult(RESULT_OK);
        finish();
    }

    private void unpaid() {
        mConfirm.setEnabled(true);
        ToastUtils.showShort(getString(R.string.pay_unpaid));
    }

    /** The prepay order: hands the pay request to WeChat. */
    private class PrePayListener implements HttpListener<WxPrePayBean> {
        @Override
        public void onSuccess(WxPrePayBean prePay) {
            if (prePay == null) {
                unpaid();
                return;
            }
            sWeChatAppId = prePay.appid;
            IWXAPI api = WXAPIFactory.createWXAPI(PayActivity.this, prePay.appid);
            api.registerApp(prePay.appid);
            PayReq req = new PayReq();
            req.appId = prePay.appid;
            req.partnerId = prePay.partnerid;
            req.prepayId = prePay.prepayid;
            req.packageValue = "Sign=WXPay";
            req.nonceStr = prePay.noncestr;
            req.timeStamp = prePay.timestamp;
            req.sign = prePay.sign;
            if (!api.sendReq(req)) {
                unpaid();
            }
        }

        @Override
        public void onError(int code, String msg) {
            mConfirm.setEnabled(true);
            ToastUtils.showShort(msg);
        }
    }

    /** A balance payment: the order's state says whether it is paid (1). */
    private class BalanceListener implements HttpListener<Order> {
        @Override
        public void onSuccess(Order order) {
            if (order != null && order.mOrderState == 1) {
                paid();
            } else {
                unpaid();
            }
        }

        @Override
        public void onError(int code, String msg) {
            mConfirm.setEnabled(true);
            ToastUtils.showShort(msg);
        }
    }
}
