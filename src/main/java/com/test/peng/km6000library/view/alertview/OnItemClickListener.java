package com.test.peng.km6000library.view.alertview;

/**
 * A click on an AlertView button: o is the AlertView; position -1 is cancel, -2 the extra button,
 * 0.. the other buttons in order.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
