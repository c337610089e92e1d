/*
 * Builds the version-check request for HttpClient: action path, method code 1 and deviceType "0",
 * with the parsed VersionInfo delivered to the listener.
 */
package com.norvatec.station.manager;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

public class NewVersionRequester extends HttpEvent<VersionInfo> {



    public NewVersionRequester(HttpListener<VersionInfo> listener) {
        super(listener);

        mReqAction = "/api/Common/AndriodVersion";
        mReqMethod = 1;

        mReqParams = new HashMap<>();
        mReqParams.put("deviceType","0");
    }



}
