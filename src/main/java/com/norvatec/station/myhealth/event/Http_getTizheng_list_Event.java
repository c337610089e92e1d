/*
 * A GetPhysicalCharacteristics request with no parameters, whose listener is typed for a List of
 * TizhengListBean.DataBean; only the action path and method code 1 are set.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.TizhengListBean;

import java.util.List;

public class Http_getTizheng_list_Event extends HttpEvent<List<TizhengListBean.DataBean>>{
   public Http_getTizheng_list_Event(HttpListener<List<TizhengListBean.DataBean>> listener) {
      super(listener);
      mReqAction = "/api/App/GetPhysicalCharacteristics";
      mReqMethod = 1;
   }
}
