// Stand-in for achartengine's XYMultipleSeriesDataset (a chart library no registry serves): the
// series one chart draws.
package org.achartengine.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The series of one chart, drawn in the order added.
 */
public class XYMultipleSeriesDataset {
    private final List<XYSeries> series = new ArrayList<>();

    public void addSeries(XYSeries s) {
        series.add(s);
    }

    public int getSeriesCount() {
        return series.size();
    }

    public XYSeries getSeriesAt(int index) {
        return series.get(index);
    }
}
