/*
 * A parameterless request to the host action, with method code 1, whose result is a
 * KmyyUrlBean.DataBean.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.KmyyUrlBean;

public class Http_getKmyyUrl_Event extends HttpEvent<KmyyUrlBean.DataBean> {
    public Http_getKmyyUrl_Event(HttpListener<KmyyUrlBean.DataBean> listener) {
        super(listener);
        mReqMethod = 1;
        mReqAction = "/api/App/Host";
    }
}
