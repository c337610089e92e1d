package com.norvatec.station.helper.net.event;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.helper.net.bean.EvaluateTagBean;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Evaluation of a doctor's service (a finished consult).
 */
public interface HttpDoctorService {

    /**
     * The tags a user can pick when rating. Sends no parameters.
     */
    public static class GetTags extends HttpEvent<ArrayList<EvaluateTagBean>> {
        public GetTags(HttpListener<ArrayList<EvaluateTagBean>> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/DoctorServices/GetEvaluateTags";
            mReqParams = new HashMap<>();
        }
    }

    /**
     * Rates the service outerID (the consult): score is the star count as text, tags the picked
     * tag names joined by ";", content the user's words. The reply says whether it was saved.
     */
    public static class SubmitEvaluate extends HttpEvent<Boolean> {
        public SubmitEvaluate(String outerID, String score, String tags, String content, HttpListener<Boolean> listener) {
            super(listener);
            mReqMethod = 0;
            mReqAction = "/DoctorServices/SubmitEvaluate";
            mReqParams = new HashMap<>();
            mReqParams.put("OuterID", outerID);
            mReqParams.put("Score", score);
            mReqParams.put("Tags", tags);
            mReqParams.put("Content", content);
        }
    }
}
