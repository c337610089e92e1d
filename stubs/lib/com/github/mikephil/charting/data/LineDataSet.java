// Stand-in for MPAndroidChart's LineDataSet (a chart library no registry serves), as the app's
// modified copy has it: the points of one line and how it is drawn, with per-point circle and
// hole colours and a "compared with last time" text drawn by the last point.
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.support.v4.content.ContextCompat;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of a line chart: its entries, colour, width, circles and value labels.
 */
public class LineDataSet implements ILineDataSet {
    private final String label;
    private List<Entry> values;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = 1f;
    private float circleRadius = 4f;
    private boolean drawCircleHole = true;
    private float circleHoleRadius = 2f;
    private final List<Integer> circleColors = new ArrayList<>();
    private final List<Integer> circleHoleColors = new ArrayList<>();
    private boolean drawFilled = false;
    private boolean drawValues = true;
    private float formSize = 8f;
    private float formLineWidth = 3f;
    private DashPathEffect formLineDashEffect;
    private String thanLastMoreOrLessValue;

    public LineDataSet(List<Entry> values, String label) {
        this.label = label;
        setValues(values);
    }

    /** Replaces the entries and recomputes their bounds. */
    public void setValues(List<Entry> values) {
        this.values = values == null ? new ArrayList<Entry>() : values;
        calcMinMax();
    }

    private void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (Entry e : values) {
            xMin = Math.min(xMin, e.getX());
            xMax = Math.max(xMax, e.getX());
            yMin = Math.min(yMin, e.getY());
            yMax = Math.max(yMax, e.getY());
        }
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public Entry getEntryForIndex(int index) {
        return values.get(index);
    }

    @Override
    public float getXMin() {
        return xMin;
    }

    @Override
    public float getXMax() {
        return xMax;
    }

    @Override
    public float getYMin() {
        return yMin;
    }

    @Override
    public float getYMax() {
        return yMax;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        this.axisDependency = dependency;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public int getColor() {
        return color;
    }

    /** Line width in dp, kept between 0.2 and 10. */
    public void setLineWidth(float width) {
        this.lineWidth = Math.max(0.2f, Math.min(10f, width));
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    /** Circle radius in dp, at least 1. */
    public void setCircleRadius(float radius) {
        this.circleRadius = Math.max(1f, radius);
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    /** Hole radius in dp, at least 0.5. */
    public void setCircleHoleRadius(float radius) {
        this.circleHoleRadius = Math.max(0.5f, radius);
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    /** Circle colours, one per point in order (repeated when shorter than the points). */
    public void setCircleColors(List<Integer> colors) {
        circleColors.clear();
        circleColors.addAll(colors);
    }

    /** Circle colours given as colour resource ids, resolved through the context. */
    public void setCircleColors(int[] colorResIds, Context context) {
        circleColors.clear();
        for (int id : colorResIds) {
            circleColors.add(ContextCompat.getColor(context, id));
        }
    }

    /** Hole colours given as colour resource ids, one per point, resolved through the context. */
    public void setCircleColorHoles(int[] colorResIds, Context context) {
        circleHoleColors.clear();
        for (int id : colorResIds) {
            circleHoleColors.add(ContextCompat.getColor(context, id));
        }
    }

    @Override
    public int getCircleColor(int index) {
        return circleColors.isEmpty() ? color : circleColors.get(index % circleColors.size());
    }

    @Override
    public int getCircleHoleColor(int index) {
        return circleHoleColors.isEmpty() ? Color.WHITE : circleHoleColors.get(index % circleHoleColors.size());
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    /** Text such as "比上次+0.8", drawn above the last point. */
    public void setThanLastMoreOrLessValue(String text) {
        this.thanLastMoreOrLessValue = text;
    }

    @Override
    public String getThanLastMoreOrLessValue() {
        return thanLastMoreOrLessValue;
    }

    /** Width in dp of the line sample in the legend. */
    public void setFormSize(float size) {
        this.formSize = size;
    }

    @Override
    public float getFormSize() {
        return formSize;
    }

    /** Stroke width in dp of the line sample in the legend. */
    public void setFormLineWidth(float width) {
        this.formLineWidth = width;
    }

    @Override
    public float getFormLineWidth() {
        return formLineWidth;
    }

    /** Dash of the line sample in the legend. */
    public void setFormLineDashEffect(DashPathEffect effect) {
        this.formLineDashEffect = effect;
    }

    @Override
    public DashPathEffect getFormLineDashEffect() {
        return formLineDashEffect;
    }
}
