/*
 * Builds one request for the GetTCMRehabilitas action, sending the caller's Codes string as its
 * only parameter after handing the listener to HttpEvent.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.HealthSuggestBean;

import java.util.HashMap;

public class Http_GetHealthSuggest_Event extends HttpEvent<HealthSuggestBean.DataBean>{
   /**
    * Codes is passed through untouched, and a null is stored as a null map value.
    */
   public Http_GetHealthSuggest_Event (String Codes, HttpListener<HealthSuggestBean.DataBean> listener) {
      super(listener);
      mReqAction = "/api/App/GetTCMRehabilitas";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("Codes", Codes);
   }
}
