/*
 * Requests the list of physical exam history dates. The two constructors differ only in whether a
 * sourceFrom parameter is attached.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.CheckDateBean;

import java.util.HashMap;
import java.util.List;

public class Http_getCheckDate_Event extends HttpEvent<List<CheckDateBean.Data>> {
    /**
     * Takes the listener first, the reverse of the argument order in most events here.
     */
    public Http_getCheckDate_Event(HttpListener<List<CheckDateBean.Data>> listener, String sourceFrom) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/GetPhysicalExamHisDate";
        mReqParams=new HashMap<>();
        mReqParams.put("sourceFrom", sourceFrom);
    }

    /**
     * In this listener-only form no parameter map is created, unlike the other constructor.
     */
    public Http_getCheckDate_Event(HttpListener<List<CheckDateBean.Data>> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/GetPhysicalExamHisDate";
    }
}
