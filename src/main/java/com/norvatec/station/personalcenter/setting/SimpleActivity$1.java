package com.norvatec.station.personalcenter.setting;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;

/**
 * Builds the swipe menu by row view type. Type 0 gets the item from createMenu1, type 1 the item
 * from createMenu2, and type 2 gets no items.
 */
class SimpleActivity$1 implements SwipeMenuCreator {
    final SimpleActivity activity;

    SimpleActivity$1(SimpleActivity activity) {
        this.activity =activity;
    }

    @Override
    public void create(SwipeMenu menu) {
        Log.i("SwipeMenuCreator", "SwipeMenuCreator: " + menu.getViewType());
        switch (menu.getViewType()) {
            case 0:
                this.createMenu1(menu);
                break;
            case 1:
                this.createMenu2(menu);
                break;
            case 2:
                break;
            case 3:
                menu.addMenuItem((SwipeMenuItem) null);
        }

    }

    private void createMenu1(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
        // Color.rgb(255, 0, 0) is opaque red. The title color -1 is 0xFFFFFFFF, which is opaque
        // white.
        openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
        // Item width comes from activity.dp2px(90) rather than a raw pixel count.
        openItem.setWidth(this.activity.dp2px(90));
        openItem.setTitle("解绑");
        openItem.setTitleSize(18);
        openItem.setTitleColor(-1);
        menu.addMenuItem(openItem);
    }

    private void createMenu2(SwipeMenu menu) {
        SwipeMenuItem openItem = new SwipeMenuItem(this.activity.getApplicationContext());
        openItem.setBackground(new ColorDrawable(Color.rgb(255, 0, 0)));
        openItem.setWidth(this.activity.dp2px(90));
        openItem.setTitle("编辑");
        openItem.setTitleSize(18);
        openItem.setTitleColor(-1);
        menu.addMenuItem(openItem);
    }
}
