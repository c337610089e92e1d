/*
 * Defines the request for a user's check history; the listener passed in receives the parsed list
 * of check entries from this endpoint.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.SuanTongCheckListBean;

import java.util.HashMap;
import java.util.List;

/**
 * 用户检查记录
 */

public interface UserMembersData {

    /**
     * 历史检查列表
     */
    class HttpSuanTongDetail extends HttpEvent<List<SuanTongCheckListBean.DataBean>> {
        public HttpSuanTongDetail(HttpListener<List<SuanTongCheckListBean.DataBean>> mListener) {
            super(mListener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetPainTestList";
            mReqParams = new HashMap<>();
            // Page 1 with page size 365 is fixed, so at most 365 entries come back.
            mReqParams.put("pageIndex", "1");
            mReqParams.put("pageSize", "365");
        }
    }
}
