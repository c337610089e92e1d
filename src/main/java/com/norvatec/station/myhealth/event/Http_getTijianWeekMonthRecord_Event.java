/*
 * Builds a GetPhysicalExamReport request with one unit parameter, with its listener typed for a
 * List of TiJianListBean.DataBean.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.TiJianListBean;

import java.util.HashMap;
import java.util.List;

public class Http_getTijianWeekMonthRecord_Event extends HttpEvent<List<TiJianListBean.DataBean>> {
   /**
    * unit is sent as text by concatenation, so 3 becomes "3", and the value is not checked.
    */
   public Http_getTijianWeekMonthRecord_Event(int unit,HttpListener<List<TiJianListBean.DataBean>> listener) {
      super(listener);
      mReqAction ="/api/HealthRecord/GetPhysicalExamReport";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("unit",unit+"");
   }
}
