package com.norvatec.station.personalcenter.setting;

import android.view.View;

import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.util.LogUtils;

class SimpleActivity$5 extends PtrDefaultHandler {
    final SimpleActivity activity;

    SimpleActivity$5(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        LogUtils.i("simpleSwipeRefreshLayout", "onRefreshBegin");
    }

    /**
     * Always returning false means a pull never starts a refresh, so onRefreshBegin only logs.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        LogUtils.i("simpleSwipeRefreshLayout", "checkCanDoRefresh");
        return false;
    }
}
