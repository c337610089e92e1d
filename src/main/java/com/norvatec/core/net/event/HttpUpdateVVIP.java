package com.norvatec.core.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

import java.util.HashMap;

/**
 * Reports that the user has bound a massage chair, which makes the user a chair owner (VVIP).
 */
public interface HttpUpdateVVIP {

    /** name: the chair's Bluetooth name; UUID, SN and sign identify and sign the chair when known. */
    class SetIsVVIP extends HttpEvent<String> {
        public SetIsVVIP(String name, String uuid, String sn, String sign, HttpListener<String> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/api/App/SetIsVVIP";
            mReqParams = new HashMap<>();
            mReqParams.put("Name", name);
            mReqParams.put("UUID", uuid);
            mReqParams.put("SN", sn);
            mReqParams.put("Sign", sign);
        }
    }
}
