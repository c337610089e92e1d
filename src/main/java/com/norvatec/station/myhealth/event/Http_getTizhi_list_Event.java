/*
 * A GetConstitution request with no parameters, whose listener is typed for a List of
 * TizhiListBean.DataBean; only the action path and method code 1 are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.TizhiListBean;

import java.util.List;

public class Http_getTizhi_list_Event extends HttpEvent<List<TizhiListBean.DataBean>>{
   public Http_getTizhi_list_Event(HttpListener<List<TizhiListBean.DataBean>> listener) {
      super(listener);
      mReqAction = "/api/App/GetConstitution";
      mReqMethod = 1;
   }
}
