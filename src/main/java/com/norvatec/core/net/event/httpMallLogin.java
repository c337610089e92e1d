package com.norvatec.core.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;

/**
 * Signing the logged-in user in to the web mall.
 */
public interface httpMallLogin {

    /** The mall's login URL for the user (Data: the URL); opening it gives the mall's cookie. */
    class GetKMLoginPara extends HttpEvent<String> {
        public GetKMLoginPara(HttpListener<String> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/App/GetKMLoginPara";
        }
    }
}
