package com.norvatec.station.personalcenter.setting;

import com.baoyz.swipemenulistview.SwipeMenuListView;

/**
 * Menu open and close events are received and ignored, so no state changes here.
 */
class SimpleActivity$4 implements SwipeMenuListView.OnMenuStateChangeListener {
    final SimpleActivity activity;

    SimpleActivity$4(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onMenuOpen(int position) {
    }

    @Override
    public void onMenuClose(int position) {
    }
}
