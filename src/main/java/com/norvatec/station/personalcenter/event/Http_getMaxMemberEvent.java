/*
 * Describes a request to /UserMembers/GetMaxMemberNumber that has no parameters and uses method
 * code 1; its listener receives the result as a String.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

public class Http_getMaxMemberEvent extends HttpEvent<String> {
    public Http_getMaxMemberEvent(HttpListener<String> mListener) {
        super(mListener);
        mReqMethod = 1;
        mReqAction = "/UserMembers/GetMaxMemberNumber";
    }
}
