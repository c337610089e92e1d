/*
 * Builds a GetPainTestReport request with one unit parameter. Its result type,
 * SuantongDetailDataBean, comes from the report package rather than from this package's beans.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;

import java.util.HashMap;
import java.util.List;

public class Http_getSuntongWeekMonthRecord_Event extends HttpEvent<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> {
   /**
    * unit is sent as text, so 2 becomes "2"; no range check is made.
    */
   public Http_getSuntongWeekMonthRecord_Event(int unit,HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>> listener) {
      super(listener);
      mReqAction ="/api/HealthRecord/GetPainTestReport";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("unit",unit+"");
   }
}
