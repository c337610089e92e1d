/*
 * Describes the request for one member's age-stage health recommendations: the constructor sets
 * the action path, a method code and a single MemberID parameter on the HttpEvent fields, and the
 * listener is typed for a list of AgeRecommendBean.DataBean.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.AgeRecommendBean;

import java.util.HashMap;
import java.util.List;

/**
 * Asks /api/App/GetAgeRecommends for the health recommendations of the member's age stage.
 */
public class Http_getAgeRecommend_Event extends HttpEvent<List<AgeRecommendBean.DataBean>> {
   public Http_getAgeRecommend_Event(String memberID, HttpListener<List<AgeRecommendBean.DataBean>> listener) {
      super(listener);
      mReqAction = "/api/App/GetAgeRecommends";
      mReqMethod = 1;
      mReqParams = new HashMap<>();
      // memberID goes into the map as given, even when null, since HashMap accepts null values.
      mReqParams.put("MemberID", memberID);
   }
}
