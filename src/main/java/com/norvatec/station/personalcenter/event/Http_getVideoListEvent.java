/*
 * Requests the video list from /api/App/GetVideoGuide with method code 1; its listener receives a
 * List of Video.
 */
package com.norvatec.station.personalcenter.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.personalcenter.bean.Video;

import java.util.HashMap;
import java.util.List;

public class Http_getVideoListEvent extends HttpEvent<List<Video>> {
    public Http_getVideoListEvent(HttpListener<List<Video>> mListener) {
        super(mListener);
        mReqMethod = 1;
        mReqAction = "/api/App/GetVideoGuide";
        // 2.设置非必要参数
        mReqParams = new HashMap<>();
        // This value is a literal, so it changes only when this line is edited, not with the
        // installed app.
        mReqParams.put("versionCode", "4.2.2");

    }
}
