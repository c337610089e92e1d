/*
 * A request for the common disease list that takes no parameters. Its listener is typed for a List
 * of CommonDiseaseBean.DataBean, and only the action path and method code 1 are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.CommonDiseaseBean;

import java.util.List;

public class Http_getCommonDisease_list_Event extends HttpEvent<List<CommonDiseaseBean.DataBean>>{
   public Http_getCommonDisease_list_Event(HttpListener<List<CommonDiseaseBean.DataBean>> listener) {
      super(listener);
      mReqAction = "/api/App/GetCommonDiseases";
      mReqMethod = 1;
   }
}
