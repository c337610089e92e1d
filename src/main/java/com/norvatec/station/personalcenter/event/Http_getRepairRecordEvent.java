/*
 * Requests a list of repair records from /api/App/GetMpRepairList, with method code 1; its
 * listener is typed for RepairListBean.DataBean.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.RepairListBean;

import java.util.HashMap;

public class Http_getRepairRecordEvent extends HttpEvent<RepairListBean.DataBean> {

    public Http_getRepairRecordEvent(int start, HttpListener<RepairListBean.DataBean> mListener) {
        super(mListener);
        mReqAction = "/api/App/GetMpRepairList";
        mReqMethod = 1;

        mReqParams = new HashMap<>();
        // start is sent as its decimal string; for example, 20 becomes "20".
        mReqParams.put("start", start + "");

    }
}
