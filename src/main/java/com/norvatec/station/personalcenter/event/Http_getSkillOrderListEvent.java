/*
 * Requests one page of orders from /Master/GetMyTEOrders with method code 0. CurrentPage and
 * PageSize are sent as decimal strings, so page 2 with size 10 sends "2" and "10". The listener
 * receives a List of OrderBean.DataBean.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.OrderBean;

import java.util.HashMap;
import java.util.List;

public class Http_getSkillOrderListEvent extends HttpEvent<List<OrderBean.DataBean>> {

    public Http_getSkillOrderListEvent(int CurrentPage, int PageSize,HttpListener<List<OrderBean.DataBean>> mListener) {
        super(mListener);
        mReqAction = "/Master/GetMyTEOrders";
        mReqMethod = 0;
        mReqParams = new HashMap<>();
        mReqParams.put("CurrentPage", CurrentPage + "");
        mReqParams.put("PageSize", PageSize + "");
    }
}
