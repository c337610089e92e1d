// Stand-in for MPAndroidChart's LineChart (a chart library no registry serves): a view that draws
// its LineData as plain polylines with circles, value texts, axes, grid and limit lines, animates
// the lines in along x, and selects the nearest point on touch for the marker.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A line chart. Each data set is drawn as a polyline scaled against its y axis, with a circle
 * (and hole) per point, its values when enabled and its "compared with last time" text by the
 * last point. Limit lines are drawn as plain (dashed) lines with their labels. It does not pan
 * or zoom; a tap (or a drag, when enabled) selects the nearest point and draws the marker there.
 */
public class LineChart extends Chart {
    private static final int GRID_BACKGROUND = Color.rgb(240, 240, 240);
    private static final int AXIS_LINE_COLOR = Color.GRAY;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF content = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("0.#");
    private final float[] yMinMax = new float[4];
    private LineData data;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private boolean drawGridBackground = false;
    private float phaseX = 1f;
    private ValueAnimator animator;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    /** Shows the given data, drops any selection, and redraws. */
    public void setData(LineData data) {
        this.data = data;
        this.highlighted = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        invalidate();
    }

    /** Removes the data and the selection; the chart draws nothing until new data is set. */
    public void clear() {
        this.data = null;
        this.highlighted = null;
        invalidate();
    }

    /** Called after the data changed: the selection may point at a gone entry, so it is dropped. */
    public void notifyDataSetChanged() {
        highlighted = null;
        invalidate();
    }

    /** When true (and drag selection is on), moving a finger moves the selection. */
    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    /** Kept; this chart shows the whole range and does not zoom. */
    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** Kept; this chart shows the whole range and does not zoom. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Fills the plot area with light grey when true. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    /** Draws the lines in from left to right over the given milliseconds. */
    public void animateX(int durationMillis) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(animation -> {
            phaseX = (Float) animation.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private boolean hasData() {
        return data != null && !data.isEmpty();
    }

    // ---- ranges and positions ----

    private float xMin() {
        return xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin();
    }

    private float xMax() {
        float max = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax();
        return max > xMin() ? max : xMin() + 1f;
    }

    /** Fills yMinMax[2 * side] and yMinMax[2 * side + 1] with the drawn range of that axis. */
    private void calcYRange(YAxis axis) {
        YAxis.AxisDependency side = axis.getAxisDependency();
        YAxis.AxisDependency other = side == YAxis.AxisDependency.LEFT
                ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
        float min = data.getYMin(side);
        float max = data.getYMax(side);
        if (min > max) {
            min = data.getYMin(other);
            max = data.getYMax(other);
        }
        if (min > max) {
            min = 0f;
            max = 1f;
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        if (axis.isAxisMinCustom()) {
            min = axis.getAxisMinimum();
        } else {
            min -= range * 0.1f;
        }
        if (axis.isAxisMaxCustom()) {
            max = axis.getAxisMaximum();
        } else {
            max += range * 0.1f;
        }
        if (max <= min) {
            max = min + 1f;
        }
        yMinMax[2 * side.ordinal()] = min;
        yMinMax[2 * side.ordinal() + 1] = max;
    }

    private float toPixelX(float x) {
        return content.left + (x - xMin()) / (xMax() - xMin()) * content.width();
    }

    private float toPixelY(float y, YAxis.AxisDependency side) {
        float min = yMinMax[2 * side.ordinal()];
        float max = yMinMax[2 * side.ordinal() + 1];
        return content.bottom - (y - min) / (max - min) * content.height();
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled()) {
            return dp(10f);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        int side = axis.getAxisDependency().ordinal();
        float widest = 0f;
        for (float v : axis.computeLabels(yMinMax[2 * side], yMinMax[2 * side + 1])) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(v)));
        }
        return widest + dp(8f);
    }

    private void calcContent() {
        calcYRange(axisLeft);
        calcYRange(axisRight);
        float bottom = dp(8f);
        if (xAxis.isEnabled()) {
            bottom += dp(xAxis.getTextSize()) + dp(4f);
        }
        if (legend.isEnabled()) {
            bottom += dp(legend.getTextSize()) + dp(8f);
        }
        content.set(getPaddingLeft() + labelWidth(axisLeft), getPaddingTop() + dp(15f),
                getWidth() - getPaddingRight() - labelWidth(axisRight), getHeight() - getPaddingBottom() - bottom);
    }

    /** The number of entries of a set drawn at the current animation phase. */
    private int drawnCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * phaseX);
    }

    // ---- drawing ----

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, or before the view is laid out, this stub draws nothing at all, while
        // MPAndroidChart draws its no-data text in the middle of the view.
        if (!hasData() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        calcContent();
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(GRID_BACKGROUND);
            canvas.drawRect(content, paint);
        }
        drawXAxis(canvas);
        drawYAxis(canvas, axisLeft);
        drawYAxis(canvas, axisRight);
        // Limit lines are drawn before the data sets, so lines and circles cover them;
        // MPAndroidChart draws limit lines over the data unless told to draw them behind it.
        drawLimitLines(canvas, axisLeft);
        drawLimitLines(canvas, axisRight);
        drawLimitLines(canvas, xAxis);
        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            drawLine(canvas, set);
        }
        for (ILineDataSet set : sets) {
            drawCirclesAndTexts(canvas, set);
        }
        // The description is never drawn here, whether enabled or not, while MPAndroidChart draws
        // its text in the bottom right corner when enabled.
        drawLegend(canvas);
        // Only the marker marks the selection here; MPAndroidChart also draws horizontal and
        // vertical highlight lines through the selected point by default.
        drawMarker(canvas);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(AXIS_LINE_COLOR);
        // The x axis line and labels always go along the bottom of the plot here, while
        // MPAndroidChart puts the x axis on top by default.
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, paint);
        }
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        float baseline = content.bottom + dp(4f) + dp(xAxis.getTextSize());
        for (float v : xAxis.computeLabels(xMin(), xMax())) {
            float px = toPixelX(v);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(AXIS_LINE_COLOR);
                canvas.drawLine(px, content.top, px, content.bottom, paint);
            }
            paint.setColor(xAxis.getTextColor());
            canvas.drawText(xAxis.getFormattedLabel(v), px, baseline, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        float lineX = left ? content.left : content.right;
        paint.setPathEffect(null);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(AXIS_LINE_COLOR);
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(lineX, content.top, lineX, content.bottom, paint);
        }
        paint.setTextSize(dp(axis.getTextSize()));
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        int side = axis.getAxisDependency().ordinal();
        for (float v : axis.computeLabels(yMinMax[2 * side], yMinMax[2 * side + 1])) {
            float py = toPixelY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(AXIS_LINE_COLOR);
                canvas.drawLine(content.left, py, content.right, py, paint);
            }
            paint.setColor(axis.getTextColor());
            float textX = left ? lineX - dp(4f) : lineX + dp(4f);
            canvas.drawText(axis.getFormattedLabel(v), textX, py + dp(axis.getTextSize()) / 3f, paint);
        }
    }

    /** Draws an axis's limit lines (horizontal for a y axis, vertical for the x axis) and labels. */
    private void drawLimitLines(Canvas canvas, AxisBase axis) {
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) {
                continue;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            paint.setPathEffect(line.getDashPathEffect());
            path.reset();
            float textSize = dp(line.getTextSize());
            float pos;
            if (axis instanceof YAxis) {
                pos = toPixelY(line.getLimit(), ((YAxis) axis).getAxisDependency());
                if (pos < content.top - 1f || pos > content.bottom + 1f) {
                    continue;
                }
                path.moveTo(content.left, pos);
                path.lineTo(content.right, pos);
            } else {
                pos = toPixelX(line.getLimit());
                if (pos < content.left - 1f || pos > content.right + 1f) {
                    continue;
                }
                path.moveTo(pos, content.top);
                path.lineTo(pos, content.bottom);
            }
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
            String label = line.getLabel();
            if (label == null || label.isEmpty()) {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextSize(textSize);
            float gap = dp(4f);
            LimitLine.LimitLabelPosition where = line.getLabelPosition();
            boolean onLeft = where != LimitLine.LimitLabelPosition.RIGHT_TOP;
            boolean onTop = where != LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            if (axis instanceof YAxis) {
                paint.setTextAlign(onLeft ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = onLeft ? content.left + gap : content.right - gap;
                float y = onTop ? pos - gap : pos + gap + textSize;
                canvas.drawText(label, x, y, paint);
            } else {
                paint.setTextAlign(onLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = onLeft ? pos - gap : pos + gap;
                float y = onTop ? content.top + gap + textSize : content.bottom - gap;
                canvas.drawText(label, x, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        int count = drawnCount(set);
        if (count < 2) {
            return;
        }
        YAxis.AxisDependency side = set.getAxisDependency();
        path.reset();
        // Points are always joined by straight segments in this stub; MPAndroidChart can also draw
        // a line data set as a cubic curve or in steps.
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY(), side);
            if (i == 0) {
                path.moveTo(px, py);
            } else {
                path.lineTo(px, py);
            }
        }
        int save = canvas.save();
        canvas.clipRect(content);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            // The fill always closes down to the bottom edge of the plot here, while
            // MPAndroidChart's default fill formatter closes to zero or to an axis bound,
            // depending on the data.
            fill.lineTo(toPixelX(set.getEntryForIndex(count - 1).getX()), content.bottom);
            fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), content.bottom);
            fill.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor());
            paint.setAlpha(85);
            canvas.drawPath(fill, paint);
            paint.setAlpha(255);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.FILL);
        canvas.restoreToCount(save);
    }

    private void drawCirclesAndTexts(Canvas canvas, ILineDataSet set) {
        int count = drawnCount(set);
        YAxis.AxisDependency side = set.getAxisDependency();
        float radius = dp(set.getCircleRadius());
        float textSize = dp(data.getValueTextSize());
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(textSize);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float px = toPixelX(e.getX());
            float py = toPixelY(e.getY(), side);
            if (px < content.left - 1f || px > content.right + 1f
                    || py < content.top - 1f || py > content.bottom + 1f) {
                continue;
            }
            paint.setColor(set.getCircleColor(i));
            canvas.drawCircle(px, py, radius, paint);
            if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                paint.setColor(set.getCircleHoleColor(i));
                canvas.drawCircle(px, py, dp(set.getCircleHoleRadius()), paint);
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(data.getValueTextColor());
                canvas.drawText(valueFormat.format(e.getY()), px, py - radius - dp(3f), paint);
            }
        }
        String thanLast = set.getThanLastMoreOrLessValue();
        if (thanLast != null && count == set.getEntryCount() && count > 0) {
            Entry last = set.getEntryForIndex(count - 1);
            float half = paint.measureText(thanLast) / 2f;
            float px = Math.max(half, Math.min(getWidth() - half, toPixelX(last.getX())));
            float py = toPixelY(last.getY(), side) - radius - dp(3f);
            if (set.isDrawValuesEnabled()) {
                py -= textSize + dp(2f);
            }
            paint.setColor(set.getColor());
            canvas.drawText(thanLast, px, Math.max(textSize, py), paint);
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float textSize = dp(legend.getTextSize());
        float centerY = getHeight() - getPaddingBottom() - dp(4f) - textSize / 2f;
        float x = content.left;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        for (ILineDataSet set : data.getDataSets()) {
            float form = dp(set.getFormSize());
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(dp(set.getFormLineWidth()));
            paint.setPathEffect(set.getFormLineDashEffect());
            // Each legend entry is drawn as a short line in the set's colour and dash, while
            // MPAndroidChart's legend draws squares by default.
            canvas.drawLine(x, centerY, x + form, centerY, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            x += form + dp(4f);
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, centerY + textSize / 3f, paint);
            x += paint.measureText(label) + dp(12f);
        }
    }

    private void drawMarker(Canvas canvas) {
        if (marker == null || highlighted == null) {
            return;
        }
        ILineDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (set == null) {
            return;
        }
        for (int i = 0; i < drawnCount(set); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == highlighted.getX() && e.getY() == highlighted.getY()) {
                marker.refreshContent(e, highlighted);
                marker.draw(canvas, toPixelX(e.getX()), toPixelY(e.getY(), set.getAxisDependency()));
                return;
            }
        }
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragEnabled && highlightPerDragEnabled) {
                    highlighted = nearest(event.getX());
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                Highlight h = nearest(event.getX());
                boolean same = h != null && highlighted != null && h.getX() == highlighted.getX()
                        && h.getY() == highlighted.getY() && h.getDataSetIndex() == highlighted.getDataSetIndex();
                highlighted = same ? null : h;
                invalidate();
                performClick();
                return true;
            default:
                return true;
        }
    }

    /** The drawn point whose x is closest to the touched pixel, or null. */
    private Highlight nearest(float touchX) {
        calcContent();
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            for (int i = 0; i < drawnCount(set); i++) {
                Entry e = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(e.getX()) - touchX);
                // Only the horizontal pixel distance counts, and the strict comparison keeps the
                // first set on a tie. When two sets share an x, this selects the earlier set,
                // whereas MPAndroidChart picks the one whose point is nearer the touch vertically.
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
