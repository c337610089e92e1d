package com.norvatec.station.views.orientedviewpager;

import android.content.Context;
import android.view.View;

/**
 * T is the item type handed to onBind along with its position.
 */
public interface MZViewHolder<T> {

    /**
     * create item View
     */
    View createView(Context context);

    /**
     * bind Data with View
     */
    void onBind(Context context, int position, T data);
}
