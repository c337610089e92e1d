/*
 * A parameterless request for print report data that returns a PrintReportBean.DataBean. No
 * parameter map is assigned, so only the action and method code 1 are set.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.PrintReportBean;

public class Http_getPrintReport_Event extends HttpEvent<PrintReportBean.DataBean> {
    public Http_getPrintReport_Event( HttpListener<PrintReportBean.DataBean> listener) {
        super(listener);
        mReqAction= "/api/App/PrintReport";
        mReqMethod=1;
    }
}
