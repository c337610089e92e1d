/*
 * Defines two request events built on HttpEvent: each constructor hands its listener to super,
 * then fills mReqMethod, the mReqAction path and the mReqParams map that the base type carries.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

/**
 * 整个网络请求类
 */
public interface HttpMassgent {


    /**
     * Sends an empty parameter map, and its listener receives a Boolean.
     */
    public static class HasTEConsult extends HttpEvent<Boolean> {
        public HasTEConsult(HttpListener<Boolean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserPackageConsumes/HasTEConsult";
            mReqParams = new HashMap<>();
        }
    }
    public static class AddTechnicianIM extends HttpEvent<String> {
        public AddTechnicianIM(String technicianId,String ip,String sourceFrom,

                               HttpListener<String> listener) {
            // Java requires super to run first, so the field assignments that follow replace
            // whatever values the base constructor left in them.
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/AddTechnicianIM";
            mReqParams = new HashMap<>();
            // The three arguments go in under the keys technicianId, IP and sourceFrom, with IP in
            // upper case.
            mReqParams.put("technicianId", technicianId);
            mReqParams.put("IP", ip);
            mReqParams.put("sourceFrom", sourceFrom);
        }
    }
}
