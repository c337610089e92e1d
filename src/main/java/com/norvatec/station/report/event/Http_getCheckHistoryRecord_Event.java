/*
 * Requests the days that have health records within one year and month, returning a list of
 * CheckHistoryBean.DataBeanX.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.CheckHistoryBean;

import java.util.HashMap;
import java.util.List;

public class Http_getCheckHistoryRecord_Event extends HttpEvent<List<CheckHistoryBean.DataBeanX>> {
    public Http_getCheckHistoryRecord_Event(String year,String month,String from,HttpListener<List<CheckHistoryBean.DataBeanX>>listener) {
        super(listener);
        mReqAction="/api/HealthRecord/GetHealthRecordDays";
        mReqMethod=1;
        mReqParams=new HashMap<>();
        mReqParams.put("year",year);
        mReqParams.put("month",month);
        // The from argument is sent under the key sourceFrom. HashMap accepts null values, so a
        // null year, month or source is stored as it is.
        mReqParams.put("sourceFrom",from);
    }
}
