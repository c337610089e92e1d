/*
 * A request with no parameters whose listener is typed for a String result; only the action path
 * and method code 1 are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

public class Http_getHealthReportH5_Event extends HttpEvent<String> {

   public Http_getHealthReportH5_Event(HttpListener<String> listener) {
      super(listener);
      mReqAction = "/api/HealthRecord/GetHealthReportH5";
      mReqMethod = 1;
   }
}
