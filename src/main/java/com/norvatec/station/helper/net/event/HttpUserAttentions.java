/*
 * Builds two events for the /UserAttentions path. GetList reads the list with mReqMethod 1, and
 * Update sends a DoctorID with mReqMethod 2. Both pass the listener to super and then fill a fresh
 * parameter map.
 */
package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.UserAttentions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 关注
 */
public interface HttpUserAttentions {
   public static class GetList extends HttpEvent<ArrayList<UserAttentions.ListItem>> {
        public GetList(String isExpert, HttpListener<ArrayList<UserAttentions.ListItem>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/UserAttentions";
            mReqParams = new HashMap<>();
            // isExpert is already a String, so the concatenation leaves a non-null value
            // unchanged.
            mReqParams.put("IsExpert", "" + isExpert);

        }
    }
        /**
         * It is built on raw HttpEvent, so the listener receives no typed result.
         */
        public static class Update extends  HttpEvent {
        public Update(String doctorId,  HttpListener listener) {
            super(listener);
            mReqMethod = 2;
            mReqAction = "/UserAttentions";
            mReqParams = new HashMap<>();
            mReqParams.put("DoctorID", doctorId);

        }
    }
}
