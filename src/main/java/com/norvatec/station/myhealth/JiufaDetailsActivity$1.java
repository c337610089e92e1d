package com.norvatec.station.myhealth;

class JiufaDetailsActivity$1 implements Runnable {
    final JiufaDetailsActivity activity;
    JiufaDetailsActivity$1(JiufaDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starts a refresh on the frame layout without a user pull.
        activity.ptrClassicFrameLayout.autoRefresh(true);
    }
}
