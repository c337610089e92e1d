/*
 * Requests the history of one check item through two constructors that call different actions: a
 * trend limited by a count, and a paged item list. Both deliver a list of
 * SingleCheckRecordBean.DataBean to the listener.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.SingleCheckRecordBean;

import java.util.HashMap;
import java.util.List;

public class Http_getSingleCheckRecord_Event extends HttpEvent<List<SingleCheckRecordBean.DataBean>> {
    public Http_getSingleCheckRecord_Event(String itemId,int count, String sourceFrom,HttpListener<List<SingleCheckRecordBean.DataBean>> listener) {
        super(listener);
        mReqMethod=1;
        mReqAction="/api/HealthRecord/GetItemTrend";
        mReqParams=new HashMap<>();
        mReqParams.put("itemId",itemId);
        // The integer becomes a string by concatenation, so a count of 5 is stored as "5".
        mReqParams.put("count",""+count);
        mReqParams.put("sourceFrom",sourceFrom);
    }

    public Http_getSingleCheckRecord_Event(String itemId, int currentPage, int pageSize,int unit, String sourceFrom, HttpListener<List<SingleCheckRecordBean.DataBean>> listener){
        super(listener);
        mReqMethod=1;
        mReqAction="/api/App/GetPhysicalExamItemList";
        mReqParams=new HashMap<>();
        // Every key in this form has the request. prefix, unlike the first constructor. For
        // example, currentPage 2, pageSize 10 and unit 1 are stored as "2", "10" and "1".
        mReqParams.put("request.itemId",itemId);
        mReqParams.put("request.currentPage",""+currentPage);
        mReqParams.put("request.pageSize",""+pageSize);
        mReqParams.put("request.unit",""+unit);
        mReqParams.put("request.sourceFrom",sourceFrom);
    }
}
