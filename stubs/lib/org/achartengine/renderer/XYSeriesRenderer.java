// Stand-in for achartengine's XYSeriesRenderer (a chart library no registry serves): how one
// series is drawn.
package org.achartengine.renderer;

import android.graphics.Color;

import org.achartengine.chart.PointStyle;

/**
 * The colour, line width and point marks of one series.
 */
public class XYSeriesRenderer {
    private int color = Color.BLUE;
    private PointStyle pointStyle;
    private boolean fillPoints = false;
    private float lineWidth = 1f;

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    /** Marks each point in this style; null marks none. */
    public void setPointStyle(PointStyle style) {
        this.pointStyle = style;
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    /** Whether point marks are filled rather than outlined. */
    public void setFillPoints(boolean fill) {
        this.fillPoints = fill;
    }

    public boolean isFillPoints() {
        return fillPoints;
    }

    /** Line width in pixels. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }
}
