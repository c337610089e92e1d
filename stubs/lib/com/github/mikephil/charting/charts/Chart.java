// Stand-in for MPAndroidChart's Chart (a chart library no registry serves): the base view of a
// chart, holding its description, legend, marker and touch switches.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Base view of a chart: its description, legend, the marker drawn over a selected point, and
 * whether touches select points.
 */
public abstract class Chart extends View {
    protected final Description description = new Description();
    protected final Legend legend = new Legend();
    protected IMarker marker;
    protected boolean touchEnabled = true;
    protected boolean highlightPerDragEnabled = true;
    protected float dragDecelerationFrictionCoef = 0.9f;
    /** The selected point, or null. */
    protected Highlight highlighted;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** The marker drawn over the point a touch selects. */
    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    /** When false, touches select nothing. */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    /** When true, moving a finger over the chart moves the selection with it. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    /**
     * How long a fling keeps moving a zoomed chart (0 stops at once, below 1). Kept; this chart is
     * never zoomed, so it does not fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }
}
