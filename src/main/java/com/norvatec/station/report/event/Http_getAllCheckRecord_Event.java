/*
 * Requests the health record for an optional date and source, and returns one
 * ReportRecordBean.DataBeanX.
 */
package com.norvatec.station.report.event;

import android.text.TextUtils;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.ReportRecordBean;

import java.util.HashMap;

public class Http_getAllCheckRecord_Event extends HttpEvent<ReportRecordBean.DataBeanX> {
    public Http_getAllCheckRecord_Event( String date,String sourcefrom,HttpListener<ReportRecordBean.DataBeanX> listener) {
        super(listener);
        mReqAction = "/api/HealthRecord/GetHealthRecord";
        mReqMethod = 1;
        mReqParams = new HashMap<>();
        // TextUtils.isEmpty is true for null or "", so blank filters are left out rather than
        // sent. For example, date "" with sourcefrom "A" gives a map that holds only sourcefrom.
        if (!TextUtils.isEmpty(date)){
            mReqParams.put("date", date);
        }
        if (!TextUtils.isEmpty(sourcefrom)){
            mReqParams.put("sourcefrom", sourcefrom);
        }
    }
}
