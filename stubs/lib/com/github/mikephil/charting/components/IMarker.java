// Stand-in for MPAndroidChart's IMarker (a chart library no registry serves): what the chart asks
// of the view it draws over a selected point.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Drawn by the chart over the selected point.
 */
public interface IMarker {

    /** The offset from the point to the marker's top left corner. */
    MPPointF getOffset();

    /** Called with the selected point before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker for the point at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
