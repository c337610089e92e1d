/*
 * Shows one conditioning program passed in the intent and lets the user buy it. Confirm is guarded
 * against double taps and needs a user. It disables the button, asks whether the program is
 * already bought, and, if it is not, creates a program order and opens PayActivity with the order
 * number, the price and the program pay kind. Each path that ends the flow (an error, already
 * bought, a missing order number, or the pay screen opening) turns the button back on.
 */
package com.norvatec.station.onlinediagnose;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CheckDoubleClick;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.Master;
import com.norvatec.station.helper.net.event.HttpMaster;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.pay.PayActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A master's conditioning program (extra "master_info", a Master.ListItem): the master and the
 * program, its price, how often it was bought (in all and this month) and both introductions.
 * Confirm buys it: a program already bought is said so; otherwise a program order is made and
 * paid (PayActivity, as the program orders of my orders are).
 */
public class OnlineMasterInfoActivity extends BaseActivity {
    /** The pay screen's kind of the program (technician) orders, as my orders pay them. */
    private static final int PAY_TYPE_TE_ORDER = 1560;
    /**
     * Passed as the second argument of every CreateTEOrder request.
     */
    private static final String ORG_ID = "kmsd";

    TextView tvTitle;
    ImageView ivType;
    TextView tvName;
    TextView tvPrice;
    TextView tvConsumeCount;
    TextView tvMonthCount;
    TextView tvMasterIntroduce;
    TextView tvPloyIntroduce;
    Button btnConfirm;

    private Unbinder mUnbinder;
    private Master.ListItem mProgram;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_master_info);
        mUnbinder = ButterKnife.bind(this);
        // Read under the key "master_info"; without it the screen finishes before any view is
        // filled.
        mProgram = (Master.ListItem) getIntent().getSerializableExtra("master_info");
        if (mProgram == null) {
            finish();
            return;
        }
        tvTitle.setText(mProgram.getTEName());
        // The master and program names are null-guarded before they go into the format string.
        tvName.setText(getString(R.string.om_master_program, OnlineDiagnoseActivity.nonNull(mProgram.getMasterName()),
                OnlineDiagnoseActivity.nonNull(mProgram.getTEName())));
        tvPrice.setText(getString(R.string.om_price, mProgram.getPrice()));
        tvConsumeCount.setText(getString(R.string.om_consume_count, mProgram.getConsumeCount()));
        tvMonthCount.setText(getString(R.string.om_month_count, mProgram.getMonthCount()));
        tvMasterIntroduce.setText(mProgram.getIntro());
        tvPloyIntroduce.setText(mProgram.getTEIntro());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    void OnBackClick(View view) {
        finish();
    }

    void onConfirmClick(View view) {
        // Repeated taps that CheckDoubleClick rejects, or a missing user, end the flow before any
        // request.
        if (!CheckDoubleClick.isValidClick(view) || !PUtils.checkHaveUser(this)) {
            return;
        }
        // The button stays off while the two requests run, so a second order cannot be started.
        btnConfirm.setEnabled(false);
        new HttpClient(this, new HttpMaster.GetIsBuy(mProgram.getTEID(), new HttpListener<Master.IsBuy>() {
            @Override
            public void onError(int code, String msg) {
                btnConfirm.setEnabled(true);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Master.IsBuy isBuy) {
                // A null reply counts as not bought, so the order is still created.
                if (isBuy != null && isBuy.isIsBuy()) {
                    btnConfirm.setEnabled(true);
                    ToastUtils.showShort(R.string.om_bought);
                } else {
                    createOrder();
                }
            }
        })).start();
    }

    private void createOrder() {
        new HttpClient(this, new HttpMaster.CreateTEOrder(mProgram.getTEID(), ORG_ID, new HttpListener<Master.OrderNo>() {
            @Override
            public void onError(int code, String msg) {
                btnConfirm.setEnabled(true);
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Master.OrderNo orderNo) {
                // The button comes back on before the order number is checked, so both outcomes
                // below leave it usable.
                btnConfirm.setEnabled(true);
                // A reply without an order number shows the failure toast and does not open the
                // pay screen.
                if (orderNo == null || orderNo.getOrderNo() == null) {
                    ToastUtils.showShort(R.string.om_order_failed);
                    return;
                }
                // The price is passed as text and the pay kind as PAY_TYPE_TE_ORDER.
                PayActivity.startPayActivity(OnlineMasterInfoActivity.this, orderNo.getOrderNo(),
                        String.valueOf(mProgram.getPrice()), PAY_TYPE_TE_ORDER, true);
            }
        })).start();
    }
}
