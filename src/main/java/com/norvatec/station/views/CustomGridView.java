package com.norvatec.station.views;

import android.content.Context;
import android.util.AttributeSet;

import com.callevex.ui.widget.NoScrollGridView;

/**
 * GridView that shows all its rows at full height instead of scrolling, for grids placed inside
 * a scrolling page.
 */
public class CustomGridView extends NoScrollGridView {

    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
