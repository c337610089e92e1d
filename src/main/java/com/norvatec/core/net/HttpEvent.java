package com.norvatec.core.net;

import java.io.File;
import java.util.HashMap;

/**
 * One request to the backend: method (0 POST, 1 GET, 2 PUT), the action path, and its form
 * params, or a JSON body (noParmName with mJsonData), or image files sent as multipart. The
 * reply's Data reaches the listener as T, the type argument a subclass gives.
 */
public class HttpEvent<T> {
    public int mReqMethod;
    public String mReqAction;
    public HashMap<String, String> mReqParams;
    public boolean noParmName;
    public String mJsonData;
    public HashMap<String, File> mImageFiles;
    HttpListener<T> mListener;

    public HttpEvent() {
    }

    public HttpEvent(HttpListener<T> listener) {
        mListener = listener;
    }

    public void setHttpListener(HttpListener<T> listener) {
        mListener = listener;
    }
}
