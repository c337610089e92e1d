package com.norvatec.station.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * FlowLayout for lines of word tags (acupoints, meridians, hot topics) that keeps 8dp between
 * neighbouring tags and between lines, so tags inflated without margins do not touch.
 */
public class HotSearchLayout extends FlowLayout {

    public HotSearchLayout(Context context) {
        this(context, null);
    }

    public HotSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int spacing = (int) (8 * getResources().getDisplayMetrics().density);
        horizontalSpacing = spacing;
        verticalSpacing = spacing;
    }
}
