// Stand-in for MPAndroidChart's LineData (a chart library no registry serves): the data sets a
// line chart shows and the colour and size of their value labels.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The lines of a chart, with the text colour and size (dp) of their value labels.
 */
public class LineData {
    private final List<ILineDataSet> dataSets;
    private int valueTextColor = Color.BLACK;
    private float valueTextSize = 9f;
    private float xMin;
    private float xMax;
    private final float[] yMin = new float[2];
    private final float[] yMax = new float[2];

    public LineData(ILineDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        calcMinMax();
    }

    private void calcMinMax() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        Arrays.fill(yMin, Float.MAX_VALUE);
        Arrays.fill(yMax, -Float.MAX_VALUE);
        for (ILineDataSet set : dataSets) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            int side = set.getAxisDependency().ordinal();
            xMin = Math.min(xMin, set.getXMin());
            xMax = Math.max(xMax, set.getXMax());
            yMin[side] = Math.min(yMin[side], set.getYMin());
            yMax[side] = Math.max(yMax[side], set.getYMax());
        }
    }

    /** True when no set has an entry. */
    public boolean isEmpty() {
        return xMin > xMax;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    /** The lowest y of the sets scaled against the given axis (MAX_VALUE when there is none). */
    public float getYMin(YAxis.AxisDependency axis) {
        return yMin[axis.ordinal()];
    }

    /** The highest y of the sets scaled against the given axis (-MAX_VALUE when there is none). */
    public float getYMax(YAxis.AxisDependency axis) {
        return yMax[axis.ordinal()];
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** Recomputes the bounds after the sets' entries changed. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextSize(float sizeDp) {
        this.valueTextSize = sizeDp;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }
}
