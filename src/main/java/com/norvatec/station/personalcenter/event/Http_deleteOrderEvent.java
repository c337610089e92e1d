/*
 * Builds a request to the /Master/DeleteTEOrders action whose body is JSON of the form
 * {"Orders":[...]}, made from the given list of order numbers. The listener is handed to the
 * HttpEvent base. As in the other events here that fill mJsonData, noParmName is set to true.
 */
package com.norvatec.station.personalcenter.event;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.HashMap;
import java.util.List;

public class Http_deleteOrderEvent  extends HttpEvent {

    public Http_deleteOrderEvent(List<String> orderNolist, HttpListener mListener) {
        super(mListener);
        mReqMethod = 0;
        mReqAction = "/Master/DeleteTEOrders";
        noParmName = true;
        // 2.设置非必要参数
        HashMap<String, Object> params = new HashMap<>();
        // 3.通过Gson对象将HashMap集合转换为json字符串
        params.put("Orders",orderNolist);
        Gson gson = new Gson();
        mJsonData = NBSGsonInstrumentation.toJson(gson, params);
    }
}
