// Stand-in for MPAndroidChart's Description (a chart library no registry serves): the chart's
// description label, which the app only switches off.
package com.github.mikephil.charting.components;

/**
 * The chart's description label. The app sets no text, so only its on/off state matters.
 */
public class Description extends ComponentBase {
}
