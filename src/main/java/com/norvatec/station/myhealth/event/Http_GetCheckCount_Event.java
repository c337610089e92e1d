/*
 * Builds one statistics report request: the listener goes to HttpEvent, then the action path,
 * method code 1 and a single unit parameter are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.CheckCountBean;

import java.util.HashMap;

public class Http_GetCheckCount_Event extends HttpEvent<CheckCountBean.DataBean> {
   /**
    * unit is sent as text, so 7 becomes "7"; no range check is made here.
    */
   public Http_GetCheckCount_Event(int unit, HttpListener<CheckCountBean.DataBean> listener) {
      super(listener);
      mReqAction = "/api/HealthRecord/GetStatisticsReport";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("unit", unit + "");
   }
}
