package com.norvatec.station.pay;

/**
 * WeChat's answer to a pay request (posted by WXPayEntryActivity): errCode 0 means paid.
 */
public class WXPayResultEvent {
    public final int errCode;

    public WXPayResultEvent(int errCode) {
        this.errCode = errCode;
    }
}
