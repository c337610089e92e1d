// Stand-in for achartengine's GraphicalView (a chart library no registry serves): a view that
// draws the line series of a dataset plainly, in the renderer's window, margins and colours.
package org.achartengine;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import org.achartengine.chart.PointStyle;
import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import java.text.DecimalFormat;

/**
 * Draws a line chart: the margins in their colour, the titles, axes, grid and labels when their
 * sizes and switches allow, each series as a polyline with its point marks, and the legend.
 * The window is the renderer's axis range; where one is not set it is taken from the data.
 */
public class GraphicalView extends View {
    private final XYMultipleSeriesDataset dataset;
    private final XYMultipleSeriesRenderer renderer;
    private final Paint paint = new Paint();
    private final Path path = new Path();
    private final RectF plot = new RectF();
    private final DecimalFormat labelFormat = new DecimalFormat("0.##");

    /**
     * This stub's view is built straight from the dataset and renderer, unlike achartengine's
     * GraphicalView, whose constructor takes a chart object that holds them.
     */
    public GraphicalView(Context context, XYMultipleSeriesDataset dataset, XYMultipleSeriesRenderer renderer) {
        super(context);
        this.dataset = dataset;
        this.renderer = renderer;
    }

    /** The window {xMin, xMax, yMin, yMax}: the renderer's values, or the data's where unset. */
    private double[] window() {
        double xMin = Double.MAX_VALUE;
        double xMax = -Double.MAX_VALUE;
        double yMin = Double.MAX_VALUE;
        double yMax = -Double.MAX_VALUE;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            XYSeries series = dataset.getSeriesAt(s);
            for (int i = 0; i < series.getItemCount(); i++) {
                xMin = Math.min(xMin, series.getX(i));
                xMax = Math.max(xMax, series.getX(i));
                yMin = Math.min(yMin, series.getY(i));
                yMax = Math.max(yMax, series.getY(i));
            }
        }
        double[] w = {
                pick(renderer.getXAxisMin(), xMin, 0), pick(renderer.getXAxisMax(), xMax, 1),
                pick(renderer.getYAxisMin(), yMin, 0), pick(renderer.getYAxisMax(), yMax, 1)};
        if (w[1] <= w[0]) {
            w[1] = w[0] + 1;
        }
        if (w[3] <= w[2]) {
            w[3] = w[2] + 1;
        }
        return w;
    }

    private static double pick(double set, double fromData, double fallback) {
        if (!Double.isNaN(set)) {
            return set;
        }
        return Math.abs(fromData) == Double.MAX_VALUE ? fallback : fromData;
    }

    /**
     * This stub only repaints from the renderer's settings and has no touch handling.
     * achartengine's GraphicalView pans and zooms on touch when the renderer enables it, but here
     * the window stays as the renderer's axis range or the data's extent, whatever setZoomEnabled
     * and setPanEnabled were given.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return;
        }
        paint.setAntiAlias(renderer.isAntialiasing());
        int[] m = renderer.getMargins();
        float legendHeight = renderer.isShowLegend() && renderer.getLabelsTextSize() > 0
                ? renderer.getLabelsTextSize() * (renderer.isFitLegend() ? 1.5f : 3f) : 0f;
        plot.set(m[1], m[0], width - m[3], height - m[2] - legendHeight);
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }

        // Margins: the whole view in the margins colour, except the plot area.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(renderer.getMarginsColor());
        canvas.drawRect(0, 0, width, plot.top, paint);
        canvas.drawRect(0, plot.bottom, width, height, paint);
        canvas.drawRect(0, plot.top, plot.left, plot.bottom, paint);
        canvas.drawRect(plot.right, plot.top, width, plot.bottom, paint);

        double[] w = window();
        drawTitles(canvas, width);
        drawAxesAndLabels(canvas, w);

        int save = canvas.save();
        canvas.clipRect(plot);
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            drawSeries(canvas, dataset.getSeriesAt(s), renderer.getSeriesRendererAt(s), w);
        }
        canvas.restoreToCount(save);
        drawLegend(canvas, height);
    }

    private float toX(double x, double[] w) {
        return (float) (plot.left + (x - w[0]) / (w[1] - w[0]) * plot.width());
    }

    private float toY(double y, double[] w) {
        return (float) (plot.bottom - (y - w[2]) / (w[3] - w[2]) * plot.height());
    }

    private void drawTitles(Canvas canvas, int width) {
        float size = renderer.getAxisTitleTextSize();
        if (size <= 0) {
            return;
        }
        paint.setColor(Color.LTGRAY);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
        drawIfAny(canvas, renderer.getChartTitle(), width / 2f, size);
        drawIfAny(canvas, renderer.getXTitle(), plot.centerX(), plot.bottom + size * 2);
        int save = canvas.save();
        canvas.rotate(-90, size, plot.centerY());
        drawIfAny(canvas, renderer.getYTitle(), size, plot.centerY());
        canvas.restoreToCount(save);
    }

    private void drawIfAny(Canvas canvas, String text, float x, float y) {
        if (text != null && !text.isEmpty()) {
            canvas.drawText(text, x, y, paint);
        }
    }

    private void drawAxesAndLabels(Canvas canvas, double[] w) {
        paint.setStrokeWidth(1f);
        paint.setColor(Color.LTGRAY);
        if (renderer.isShowAxes()) {
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, paint);
            canvas.drawLine(plot.left, plot.top, plot.left, plot.bottom, paint);
        }
        int xCount = Math.max(1, renderer.getXLabels());
        int yCount = Math.max(1, renderer.getYLabels());
        float textSize = renderer.getLabelsTextSize();
        paint.setTextSize(Math.max(1f, textSize));
        for (int i = 0; i <= xCount; i++) {
            double x = w[0] + (w[1] - w[0]) * i / xCount;
            float px = toX(x, w);
            if (renderer.isShowGrid()) {
                canvas.drawLine(px, plot.top, px, plot.bottom, paint);
            }
            if (textSize > 0) {
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(labelFormat.format(x), px, plot.bottom + textSize + 2, paint);
            }
        }
        for (int i = 0; i <= yCount; i++) {
            double y = w[2] + (w[3] - w[2]) * i / yCount;
            float py = toY(y, w);
            if (renderer.isShowGrid()) {
                canvas.drawLine(plot.left, py, plot.right, py, paint);
            }
            if (textSize > 0) {
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(labelFormat.format(y), plot.left - 2, py + textSize / 3, paint);
            }
        }
    }

    private void drawSeries(Canvas canvas, XYSeries series, XYSeriesRenderer r, double[] w) {
        int count = series.getItemCount();
        if (count == 0) {
            return;
        }
        path.reset();
        for (int i = 0; i < count; i++) {
            float px = toX(series.getX(i), w);
            float py = toY(series.getY(i), w);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        paint.setColor(r.getColor());
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r.getLineWidth());
        canvas.drawPath(path, paint);
        if (r.getPointStyle() == PointStyle.POINT) {
            paint.setStyle(r.isFillPoints() ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setStrokeWidth(renderer.getPointSize());
            for (int i = 0; i < count; i++) {
                canvas.drawPoint(toX(series.getX(i), w), toY(series.getY(i), w), paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLegend(Canvas canvas, int height) {
        float size = renderer.getLabelsTextSize();
        if (!renderer.isShowLegend() || size <= 0) {
            return;
        }
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.LEFT);
        float x = plot.left;
        float y = height - renderer.getMargins()[2] - size / 2f;
        for (int s = 0; s < dataset.getSeriesCount(); s++) {
            String title = dataset.getSeriesAt(s).getTitle();
            paint.setColor(renderer.getSeriesRendererAt(s).getColor());
            paint.setStrokeWidth(2f);
            canvas.drawLine(x, y - size / 3f, x + size * 2, y - size / 3f, paint);
            x += size * 2.5f;
            String text = title == null ? "" : title;
            canvas.drawText(text, x, y, paint);
            x += paint.measureText(text) + size * 2;
        }
    }
}
