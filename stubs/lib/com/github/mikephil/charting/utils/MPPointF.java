// Stand-in for MPAndroidChart's MPPointF (a chart library no registry serves): a point of two
// floats, used for a marker's drawing offset.
package com.github.mikephil.charting.utils;

/**
 * A point (x, y) in pixels.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
