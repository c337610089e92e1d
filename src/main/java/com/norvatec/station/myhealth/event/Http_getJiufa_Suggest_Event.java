/*
 * A GetMoxibustionHealth request with no parameters, whose listener is typed for a List of
 * JiufaHealthbean.DataBean; only the action path and method code 1 are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.JiufaHealthbean;

import java.util.List;

public class Http_getJiufa_Suggest_Event extends HttpEvent<List<JiufaHealthbean.DataBean>>{
   public Http_getJiufa_Suggest_Event(HttpListener<List<JiufaHealthbean.DataBean>> listener) {
      super(listener);
      mReqAction = "/api/App/GetMoxibustionHealth";
      mReqMethod = 1;
   }
}
