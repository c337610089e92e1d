/*
 * Builds a request for the details of one common disease, keyed by an int id that is sent under
 * the name acupunctureId.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.CommonDiseaseDetailsBean;

import java.util.HashMap;

public class Http_getCommonDisease_Details_Event extends HttpEvent<CommonDiseaseDetailsBean.DataBean> {
   /**
    * The id is turned into text by concatenation, so 15 becomes "15"; no range check is made.
    */
   public Http_getCommonDisease_Details_Event(int acupunctureId, HttpListener<CommonDiseaseDetailsBean.DataBean> listener) {
      super(listener);
      mReqAction = "/api/App/GetCommonDiseasesDetails";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      mReqParams.put("acupunctureId", acupunctureId+"");
   }
}
