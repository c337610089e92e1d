// Stand-in for SwipeMenuListView's SwipeMenuCreator (a list library no registry serves): fills the
// swipe menu of a row.
package com.baoyz.swipemenulistview;

/**
 * Adds the items of a row's menu; the menu's view type tells which kind of row it belongs to.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
