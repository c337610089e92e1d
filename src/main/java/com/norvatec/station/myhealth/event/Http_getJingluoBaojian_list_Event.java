/*
 * A request for the GetMeridianHealthCare action that takes no parameters, with its listener typed
 * for a List of JingluoBaojianBean.DataBean. mReqParams is not assigned here.
 */
package com.norvatec.station.myhealth.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.myhealth.bean.JingluoBaojianBean;

import java.util.List;

public class Http_getJingluoBaojian_list_Event extends HttpEvent<List<JingluoBaojianBean.DataBean>> {
    public Http_getJingluoBaojian_list_Event(HttpListener<List<JingluoBaojianBean.DataBean>> listener) {
      super(listener);
      mReqAction ="/api/App/GetMeridianHealthCare";
      mReqMethod = 1;
   }
}
