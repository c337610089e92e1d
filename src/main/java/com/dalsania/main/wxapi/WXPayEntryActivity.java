/*
 * Handles WeChat's result for a pay request. The opensdk handle, built with the pay app id, passes
 * the starting intent and any later one to onResp. Only pay responses are used: they set the
 * result text and post a WXPayResultEvent with the error code on the default EventBus. The finish
 * button just closes this screen.
 */
package com.dalsania.main.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalsania.main.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.pay.PayActivity;
import com.norvatec.station.pay.WXPayResultEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat's answer to a pay request (WeChat starts this screen): shows whether the order was
 * paid and hands the answer to the waiting PayActivity as a WXPayResultEvent.
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    /**
     * Both views are set by ButterKnife.bind through the generated binding, which is why they are
     * not private.
     */
    TextView tvPayResult;
    Button btnFinish;

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);
        ButterKnife.bind(this);
        mApi = WXAPIFactory.createWXAPI(this, PayActivity.getWeChatAppId());
        mApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent up to date on a reused instance before the new result is
        // handled.
        setIntent(intent);
        mApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() != ConstantsAPI.COMMAND_PAY_BY_WX) {
            return;
        }
        // Any code other than ERR_OK, including a user cancel, is shown as unpaid.
        tvPayResult.setText(resp.errCode == BaseResp.ErrCode.ERR_OK ? R.string.pay_success : R.string.pay_unpaid);
        EventBus.getDefault().post(new WXPayResultEvent(resp.errCode));
    }

    void onFinishClick() {
        finish();
    }
}
