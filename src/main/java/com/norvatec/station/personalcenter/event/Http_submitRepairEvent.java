/*
 * Sends an error or repair report to /api/App/AddMpErrorLog as a JSON body built from a map and
 * serialized by Gson into mJsonData. Most arguments are copied under capitalized keys; for
 * example, systemVersion becomes SystemVersion and equipment becomes Equipment. Platform is not an
 * argument and is always "Android". The listener is typed for RepairBean.
 */
package com.norvatec.station.personalcenter.event;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.RepairBean;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.HashMap;

public class Http_submitRepairEvent extends HttpEvent<RepairBean> {

    public Http_submitRepairEvent(String ProductNo,
                                  String ErrorCode,
                                  String Msg,
                                  String Phone,
                                  String ThumbUrl1,
                                  String ThumbUrl2,
                                  int Source,
                                  String systemVersion,
                                  String equipment,
                                  String signature,
                                  HttpListener<RepairBean> mListener) {
        super(mListener);
        mReqMethod = 0;
        mReqAction = "/api/App/AddMpErrorLog";
        noParmName = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductNo",ProductNo);
        params.put("ErrorCode",ErrorCode);
        params.put("Msg",Msg);
        params.put("Phone",Phone);
        params.put("ThumbUrl1",ThumbUrl1);
        params.put("ThumbUrl2",ThumbUrl2);
        // Source is boxed as an Integer, so Gson writes it as a JSON number, for example
        // "Source":2, while every other value is a string.
        params.put("Source",Source);
        params.put("SystemVersion",systemVersion);
        params.put("Platform","Android");
        params.put("Equipment",equipment);
        params.put("Signature",signature);
        Gson gson = new Gson();
        // Entries with a null value are dropped by Gson's default settings, so an absent thumbnail
        // URL is simply missing from the body.
        mJsonData = NBSGsonInstrumentation.toJson(gson, params);
    }
}
