/*
 * Runnable that, when run, tells the activity's pull-to-refresh frame to start a refresh as though
 * the user had pulled.
 */
package com.norvatec.station.myhealth;

/**
 * 自动刷新
 */
class AutoRefreshTask implements Runnable {

    final JingluoDetailsActivity activity;

    AutoRefreshTask(JingluoDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrClassicFrameLayout.autoRefresh(true);
    }
}
