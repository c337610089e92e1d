/*
 * Holds two nested request events, both with method code 1. One fetches a single
 * TCMConstitutionalBean.DataBean and sends no parameters; the other posts a key to the exam filing
 * action.
 */
package com.norvatec.station.report.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.report.bean.TCMConstitutionalBean;

import java.util.HashMap;

public interface HttpTCMC {
    class GetTCMConstitutional extends HttpEvent<TCMConstitutionalBean.DataBean>{
        public GetTCMConstitutional(HttpListener<TCMConstitutionalBean.DataBean> listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetTCMConstitutional";
        }
    }
    /**
     * Uses raw HttpEvent and HttpListener types, so the listener gets its result with no declared
     * type.
     */
    class ClearExamResult extends HttpEvent {
        public ClearExamResult(String key,HttpListener listener){
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/FilingTcmExam";
            mReqParams = new HashMap<>();
            mReqParams.put("key",key);

        }
    }
}
