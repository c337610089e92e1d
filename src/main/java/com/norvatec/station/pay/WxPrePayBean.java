package com.norvatec.station.pay;

/**
 * The WeChat prepay order the server made for an order: what WeChat's pay request needs.
 */
public class WxPrePayBean {
    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
}
