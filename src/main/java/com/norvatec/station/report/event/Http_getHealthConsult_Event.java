/*
 * Requests one page of news search results as HealthConsultBean.DataBean items.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.HealthConsultBean;

import java.util.HashMap;
import java.util.List;

public class Http_getHealthConsult_Event extends HttpEvent<List<HealthConsultBean.DataBean>> {
    public Http_getHealthConsult_Event(String pageIndex, String pageSize,HttpListener<List<HealthConsultBean.DataBean>>listener) {
        super(listener);
        mReqMethod=1;
        mReqAction="/api/News/Search";
        mReqParams=new HashMap<>();
        // The paging values arrive as strings and are stored unchanged, so callers must format
        // them themselves; for example, passing "1" and "20" stores exactly those strings.
        mReqParams.put("pageIndex",pageIndex);
        mReqParams.put("pageSize",pageSize);
    }
}
