/*
 * Groups health-record requests as nested event classes. Because it is declared inside an
 * interface, GetPhysicalExam is implicitly public and static, so callers can build it without an
 * enclosing instance.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.ReportRecordListBean;

import java.util.HashMap;
import java.util.List;

public interface HealthRecordReport {

    class GetPhysicalExam extends HttpEvent<List<ReportRecordListBean.DataBean>> {
        public GetPhysicalExam(String IDCard, HttpListener<List<ReportRecordListBean.DataBean>> listener){
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/HealthRecord/GetPhysicalExam";
            mReqParams = new HashMap<>();
            // The ID card string is the only parameter, stored exactly as passed.
            mReqParams.put("IDCard", IDCard);
        }
    }
}
