// Stand-in for MPAndroidChart's XAxis (a chart library no registry serves): the horizontal axis
// and where its labels go.
package com.github.mikephil.charting.components;

/**
 * The horizontal axis. Its labels are drawn under the chart.
 */
public class XAxis extends AxisBase {

    /** Where the labels are drawn. */
    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxis() {
        textSize = 10f;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
