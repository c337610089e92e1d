/*
 * Builds a request for one acupoint's details: the listener goes to HttpEvent, then the action
 * path, method code 1 and the acupointId parameter are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.AcupointBean;

import java.util.HashMap;

public class Http_getAcupoint_Details_Event extends HttpEvent<AcupointBean.DataBean> {
   /**
    * acupointId is sent as given, and a null is kept as a null map value.
    */
   public Http_getAcupoint_Details_Event(String acupointId, HttpListener<AcupointBean.DataBean> listener) {
      super(listener);
      mReqAction = "/api/App/GetAcupointMoxibustion";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("acupointId", acupointId);
   }
}
