/*
 * Sends one news item's id to the reading quantity update action and expects an
 * UpdateReadingQuantityBean back. The id is stored as given, including null.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.UpdateReadingQuantityBean;

import java.util.HashMap;

public class Http_updateReadingQuantityEvent extends HttpEvent<UpdateReadingQuantityBean> {
    public Http_updateReadingQuantityEvent(String id, HttpListener<UpdateReadingQuantityBean> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/News/UpdateReadingQuantity";
        mReqParams = new HashMap<>();
        mReqParams.put("id", id);
    }
}
