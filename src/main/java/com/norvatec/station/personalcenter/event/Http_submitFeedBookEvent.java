/*
 * Sends an opinion feedback entry to /api/App/AddAppOpinionFeedback as a JSON body rather than as
 * form parameters. The eight string arguments become same-named keys in a map, which Gson
 * serializes into mJsonData; the listener is typed for RepairBean. noParmName is set to true, as
 * in the other events here that send mJsonData.
 */
package com.norvatec.station.personalcenter.event;

import com.google.gson.Gson;
import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.RepairBean;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.HashMap;

public class Http_submitFeedBookEvent extends HttpEvent<RepairBean> {
    public Http_submitFeedBookEvent(String App,
                                 String AppVersion,
                                 String SystemVersion,
                                 String Platform,
                                 String Msg,
                                 String Phone,
                                 String ThumbUrl1,
                                 String ThumbUrl2,
                                 HttpListener<RepairBean> mListener) {
        super(mListener);
        mReqMethod = 0;
        mReqAction = "/api/App/AddAppOpinionFeedback";
        noParmName = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("App",App);
        params.put("AppVersion",AppVersion);
        params.put("SystemVersion",SystemVersion);
        params.put("Platform",Platform);
        params.put("Msg",Msg);
        params.put("Phone",Phone);
        params.put("ThumbUrl1",ThumbUrl1);
        params.put("ThumbUrl2",ThumbUrl2);
        Gson gson = new Gson();
        // Gson leaves out map entries whose value is null by default, so a missing ThumbUrl2
        // disappears from the body instead of being sent as null. The key order follows HashMap
        // iteration, not the order of the put calls.
        mJsonData = NBSGsonInstrumentation.toJson(gson, params);

    }
}
