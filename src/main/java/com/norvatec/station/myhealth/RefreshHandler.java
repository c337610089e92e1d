/*
 * Refresh handler for JingluoDetailsActivity: each time the frame begins a refresh, it asks the
 * activity to fetch its details again through getJingluoDetails.
 */
package com.norvatec.station.myhealth;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

/**
 * 刷新事件
 */
class RefreshHandler extends PtrDefaultHandler {

    final JingluoDetailsActivity activity;

    RefreshHandler(JingluoDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //请求数据
        activity.getJingluoDetails();
    }
}
