/*
 * Requests which months of a year have health records, with the result typed as a list of
 * integers.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;
import java.util.List;

public class Http_getHasDataMonth_Event extends HttpEvent<List<Integer>> {
    public Http_getHasDataMonth_Event(String year, String from, HttpListener<List<Integer>> listener) {
        super(listener);
        mReqAction= "/api/HealthRecord/GetHealthRecordMonths";
        mReqMethod=1;
        mReqParams=new HashMap<>();
        mReqParams.put("year",year);
        // The key is lowercase sourcefrom here, which is a different string from the sourceFrom
        // key used by other events.
        mReqParams.put("sourcefrom",from);
    }
}
