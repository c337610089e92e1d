package com.norvatec.station.pay;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.Order;

import java.util.HashMap;

/**
 * Paying an order: the WeChat prepay order, or payment from the user's balance.
 */
public interface HttpPay {
    /** Asks the server for the WeChat prepay order of order orderNo. */
    class WxPrePay extends HttpEvent<WxPrePayBean> {
        public WxPrePay(String orderNo, int orderType, HttpListener<WxPrePayBean> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Pay/WxPrePay";
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
            mReqParams.put("OrderType", String.valueOf(orderType));
        }
    }

    /**
     * Pays order orderNo from the user's balance: payType "wallet" (the app's wallet) or
     * "assets" (the account's assets). Data is the order with its new state.
     */
    class BalancePay extends HttpEvent<Order> {
        public BalancePay(String orderNo, int orderType, String payType, HttpListener<Order> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/Pay/BalancePay";
            mReqParams = new HashMap<>();
            mReqParams.put("OrderNo", orderNo);
            mReqParams.put("OrderType", String.valueOf(orderType));
            mReqParams.put("PayType", payType);
        }
    }
}
