// Stand-in for MPAndroidChart's IAxisValueFormatter (a chart library no registry serves): turns an
// axis value into the label text the chart draws.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

/**
 * Gives the label text for a value on an axis.
 */
public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
