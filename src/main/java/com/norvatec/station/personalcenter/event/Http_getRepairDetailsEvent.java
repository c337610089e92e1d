/*
 * Requests one repair's details from /api/App/GetMpRepairDetail, sending the given id as the
 * mpRepairId parameter with method code 1. The listener is typed for RepairDetailsBean.DataBean.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.RepairDetailsBean;

import java.util.HashMap;

public class Http_getRepairDetailsEvent extends HttpEvent<RepairDetailsBean.DataBean> {
    public Http_getRepairDetailsEvent(String mpRepairId, HttpListener<RepairDetailsBean.DataBean> mListener) {
        super(mListener);
        mReqAction = "/api/App/GetMpRepairDetail";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        mReqParams.put("mpRepairId", mpRepairId);

    }
}
