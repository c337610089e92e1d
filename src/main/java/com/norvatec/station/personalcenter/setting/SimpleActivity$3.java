package com.norvatec.station.personalcenter.setting;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * Swipe start and end are received but ignored, and nothing depends on them.
 */
class SimpleActivity$3 implements SwipeMenuListView.OnSwipeListener {
    final SimpleActivity activity;

    SimpleActivity$3(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onSwipeStart(int position) {
    }

    @Override
    public void onSwipeEnd(int position) {
    }
}
