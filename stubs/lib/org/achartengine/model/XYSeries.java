// Stand-in for achartengine's XYSeries (a chart library no registry serves): a titled list of
// (x, y) values.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled series of (x, y) values in the order they were added.
 */
public class XYSeries {
    private final String title;
    private final List<double[]> points = new ArrayList<>();
    private double maxY = -Double.MAX_VALUE;

    public XYSeries(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void add(double x, double y) {
        points.add(new double[]{x, y});
        maxY = Math.max(maxY, y);
    }

    public int getItemCount() {
        return points.size();
    }

    public double getX(int index) {
        return points.get(index)[0];
    }

    public double getY(int index) {
        return points.get(index)[1];
    }

    /** The largest y added (-Double.MAX_VALUE while empty). */
    public double getMaxY() {
        return maxY;
    }
}
