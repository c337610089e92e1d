/*
 * A request for the GetHealthAdvice action that takes no parameters: only the listener, action
 * path and method code 1 are set, and mReqParams is never assigned here.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.DiseaseSuggestBean;

public class Http_GetDiseaseSuggest_Event extends HttpEvent<DiseaseSuggestBean.DataBean> {
   public Http_GetDiseaseSuggest_Event(HttpListener<DiseaseSuggestBean.DataBean> listener) {
      super(listener);
      mReqAction = "/api/App/GetHealthAdvice";
      mReqMethod = 1;
   }
}
