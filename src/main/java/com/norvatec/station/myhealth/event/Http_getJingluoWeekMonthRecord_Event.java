/*
 * Builds a GetMeridianMassageReport request with one unit parameter, with its listener typed for a
 * List of JingLuoCkeckBean.DataBean.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.JingLuoCkeckBean;

import java.util.HashMap;
import java.util.List;

public class Http_getJingluoWeekMonthRecord_Event extends HttpEvent<List<JingLuoCkeckBean.DataBean>> {
   /**
    * unit becomes text by concatenation, so 1 becomes "1", and no range check is made.
    */
   public Http_getJingluoWeekMonthRecord_Event(int unit,HttpListener<List<JingLuoCkeckBean.DataBean>> listener) {
      super(listener);
      mReqAction ="/api/HealthRecord/GetMeridianMassageReport";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("unit",unit+"");
   }
}
