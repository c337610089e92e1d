package com.norvatec.station.myhealth;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;

class JiufaDetailsActivity$2 extends PtrDefaultHandler {
    final JiufaDetailsActivity activity;
    JiufaDetailsActivity$2(JiufaDetailsActivity activity) {
        this.activity = activity;
    }
    /**
     * Every refresh that begins reloads the disease details through the activity.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        //下拉刷新数据
        activity.getCommonDiseaseDetails();
    }
}
