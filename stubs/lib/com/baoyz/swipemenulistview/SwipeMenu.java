// Stand-in for SwipeMenuListView's SwipeMenu (a list library no registry serves): the items of one
// row's swipe menu and the view type of that row.
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu behind a row: its items in order, for a row of the adapter's given view type.
 */
public class SwipeMenu {
    private final Context context;
    private final int viewType;
    private final List<SwipeMenuItem> items = new ArrayList<>();

    public SwipeMenu(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public Context getContext() {
        return context;
    }

    /** The adapter's view type of the row this menu belongs to. */
    public int getViewType() {
        return viewType;
    }

    /** Adds an item at the end; a null item is left out. */
    public void addMenuItem(SwipeMenuItem item) {
        if (item != null) {
            items.add(item);
        }
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }
}
