package com.norvatec.station.personalcenter.setting;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.norvatec.core.util.LogUtils;

class SimpleActivity$2 implements SwipeMenuListView.OnMenuItemClickListener {
    final SimpleActivity activity;

    SimpleActivity$2(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
        LogUtils.i("SwipeMenuCreator", "onMenuItemClick: " + menu.getViewType());
        switch (menu.getViewType()) {
            case 0:
                // Unbinds at once when the limit is above one or at most one member is listed.
                // Otherwise it asks first. Example: a limit of 1 with 3 members shows the dialog.
                if (this.activity.mMaxMemberNum > 1 || this.activity.userMemberDataList.size() <= 1) {
                    this.activity.Unbundling(position);
                } else {
                    this.activity.showUnbundlingDialog(position);
                }
                break;
            case 1:
                this.activity.editUserIDdata(position);
                break;
            case 2:
        }

        // Returning false lets the list close the menu after the click.
        return false;
    }
}
