// Stand-in for MPAndroidChart's Legend (a chart library no registry serves): whether the chart
// draws the line samples and labels of its data sets.
package com.github.mikephil.charting.components;

/**
 * The chart's legend: one line sample and label per data set, drawn under the chart when enabled.
 */
public class Legend extends ComponentBase {
}
