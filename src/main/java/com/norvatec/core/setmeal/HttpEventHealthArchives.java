package com.norvatec.core.setmeal;

import com.norvatec.core.net.HttpEvent;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.HealthArchives;

/**
 * The health-archive check made before a video consult.
 */
public interface HttpEventHealthArchives {

    /** Whether the user has a health archive, and the expected wait for a doctor. */
    class GetHealthArchives extends HttpEvent<HealthArchives.DataBean> {
        public GetHealthArchives(HttpListener<HealthArchives.DataBean> listener) {
            super(listener);
            mReqMethod = 1;
            mReqAction = "/api/HealthRecord/GetHealthArchives";
        }
    }
}
