// Stand-in for achartengine's PointStyle (a chart library no registry serves): how a series marks
// its points.
package org.achartengine.chart;

/**
 * How the points of a series are marked: POINT draws a dot of the renderer's point size.
 */
public enum PointStyle {
    POINT
}
