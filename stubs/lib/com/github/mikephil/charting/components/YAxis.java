// Stand-in for MPAndroidChart's YAxis (a chart library no registry serves): a vertical axis, left
// or right, whose range scales the data sets that depend on it.
package com.github.mikephil.charting.components;

/**
 * A vertical axis. The data sets that depend on it are scaled to its range.
 */
public class YAxis extends AxisBase {

    /** The axis a data set is scaled against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency side;

    public YAxis(AxisDependency side) {
        this.side = side;
    }

    public AxisDependency getAxisDependency() {
        return side;
    }

    /** True fixes the bottom of the axis at zero; false lets it follow the data again. */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            resetAxisMinimum();
        }
    }
}
