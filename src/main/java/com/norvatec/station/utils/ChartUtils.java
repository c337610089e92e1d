/*
 * Configures MPAndroidChart line charts that show up to eight readings against dashed threshold
 * lines. initChart sets touch behaviour, hides the description and legend, and attaches a
 * MyMarkerView. A setXYAxisValues method then labels the x axis from a date list and adds limit
 * lines on the hidden left axis. setChartData (one series) or setChartData2 (two series) then
 * turns numeric strings into entries, picks a hole colour per point by range and records the
 * change between the last two points. Axis and data methods both reverse the caller's lists in
 * place, so entry i lines up with date label i; hole colours live in static arrays shared by every
 * call.
 */
package com.norvatec.station.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.report.onemachine.MyMarkerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartUtils {
    /**
     * Log tag used by setChartData2 when it logs each point value.
     */
    private static String TAG = ChartUtils.class.getSimpleName();

    /**
     * 设置X轴、Y轴的值
     */
    public static void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, String unit, float yAxisMinimum) {
        // Reverses the caller's list in place, so the last element becomes label 0; the formatter
        // below keeps a reference to this same list, and calling again with the same list flips it
        // back.
        Collections.reverse(dateList);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float axis value is truncated to an int and wrapped by the list size, e.g.
                // 2.7 becomes index 2 and, with three dates, 4 becomes index 1; an empty list
                // makes the int modulo throw ArithmeticException.
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        // A positive yAxisMinimum fixes the lower bound; zero calls setStartAtZero(false) so the
        // library chooses the bound from the data; a negative value calls setStartAtZero(true).
        if (yAxisMinimum > 0)
            yAxis.setAxisMinimum(yAxisMinimum);
        else if (yAxisMinimum == 0)
            yAxis.setStartAtZero(false);
        else
            yAxis.setStartAtZero(true);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        yAxis.setGranularity(3f);

        // value must read "low~high", e.g. "3.9~6.1" adds dashed lines at 6.1 and 3.9 labelled
        // with that same text; with no "~" values[1] throws ArrayIndexOutOfBoundsException, and
        // non-numeric parts throw NumberFormatException.
        String[] values = value.split("~");
        // Clearing first means a repeated call replaces the two lines instead of adding more.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(values[1]), values[1], LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(values[0]), values[0], LimitLine.LimitLabelPosition.LEFT_TOP));

        // A 50 ms x-axis animation also redraws the chart with the new settings.
        mChart.animateX(50);
    }

    /**
     * 设置X轴、Y轴的值
     */
    public static void setXYAxisValues2(LineChart mChart, final List<String> dateList, String unit) {
        // Same in-place reversal as setXYAxisValues, so the dates must arrive in the same order as
        // the values later given to setChartData2.
        Collections.reverse(dateList);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        yAxis.setGranularity(3f);
        // These fixed lines match the thresholds setChartData2 uses to colour circles. Earlier
        // limit lines are removed first, so repeated calls do not stack them.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(setLimitLine(140f, "140", LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(90f, "90", LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(60f, "60", LimitLine.LimitLabelPosition.LEFT_TOP));

        mChart.animateX(50);
    }

    /**
     * 设置X轴、Y轴的值
     */
    public static void setXYAxisValuesLimit(LineChart mChart, final List<String> dateList, List<String> typeValues, String value, int off) {
        // Reverses the date list in place, as the other axis methods do, before it is captured by
        // the label formatter.
        Collections.reverse(dateList);
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        // setStartAtZero(false) resets the minimum, so the setAxisMinimum call further down must
        // stay after it or it would be undone.
        yAxis.setStartAtZero(false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        YAxis yAxisRight = mChart.getAxisRight();
        yAxisRight.setEnabled(false);

        yAxis.setGranularity(3f);
        String[] values = value.split("~");

        // Both range bounds are appended to the caller's list, which widens the computed axis
        // range to cover the thresholds as well as the data; reusing the same list across calls
        // keeps collecting bounds.
        typeValues.add(values[0]);
        typeValues.add(values[1]);

        // The strings returned for the list are parsed and padded by off; if they are the
        // extremes, data 5.2 and 7.8 with range "3.9~6.1" and off 1 give an axis from 2.9 to 8.8.
        yAxis.setAxisMaximum(Float.parseFloat(StringUtils.getMaxValue(typeValues)) + off);
        yAxis.setAxisMinimum(Float.parseFloat(StringUtils.getMinValue(typeValues)) - off);
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(values[1]), values[1], LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(values[0]), values[0], LimitLine.LimitLabelPosition.LEFT_TOP));

        mChart.animateX(50);
    }

    /**
     * 设置基准线
     */
    public static LimitLine setLimitLine(Float limit, String value, LimitLine.LimitLabelPosition position) {
        // The label text is separate from the position, so callers pass the same number as both
        // float and string; a null limit fails when it is unboxed.
        LimitLine limitLine = new LimitLine(limit, value);
        limitLine.setLineWidth(1f);
        limitLine.setTextColor(Color.rgb(255, 255, 255));
        limitLine.setLineColor(Color.rgb(255, 255, 255));
        // Draws the line dashed, 10 px on and 10 px off, with no phase offset.
        limitLine.enableDashedLine(10f, 10f, 0f);
        limitLine.setLabelPosition(position);
        limitLine.setTextSize(10f);

        return limitLine;
    }

    /**
     * 设置一条的值
     */
    public static void setChartData(LineChart mChart, List<String> recordList, float stoop, float moreWght, Context mContext) {
        // Reversed in place to match the reversed date list, so entry x = i gets date label i.
        Collections.reverse(recordList);
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        LineDataSet set1;
        // When the chart already has data, only the first data set's values are replaced; line
        // style, hole colours and the difference text are set only when a new set is created, so
        // on reuse they keep their earlier values.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(yVals1, "temperature");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.WHITE);
            set1.setLineWidth(2f);
            set1.setCircleRadius(5f);
            set1.setDrawCircleHole(true);
            set1.setCircleHoleRadius(4f);
            set1.setDrawFilled(false);
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            set1.setFormSize(15.f);

            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // Above stoop or below moreWght picks circle_color_hole_hight, and inside the
                // range picks circle_color_hole; e.g. with stoop 6.1 and moreWght 3.9, readings
                // 7.0, 5.0 and 3.0 give high, normal, high. circleColor holds eight slots, so a
                // ninth point throws ArrayIndexOutOfBoundsException.
                if (set1.getEntryForIndex(i).getY() > stoop) {
                    circleColor[i] = R.color.circle_color_hole_hight;
                } else if (set1.getEntryForIndex(i).getY() >= moreWght
                        && set1.getEntryForIndex(i).getY() <= stoop) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }
            set1.setCircleColorHoles(circleColor, mContext);
            // subList takes one white entry per point from the eight-entry list, so more than
            // eight points throws IndexOutOfBoundsException.
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));

            set1.setDrawValues(false);

            // Compares the last two entries after reversal, formatted to one decimal; 6.0 then 6.5
            // gives "比上次+0.5", 6.3 then 5.8 gives "比上次-0.5". With fewer than two points no text is
            // set.
            if (set1.getEntryCount() >= 2) {
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY()
                        - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                DecimalFormat df = new DecimalFormat("0.0");

                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                }
            }

            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);

            mChart.setData(data);
        }
    }

    /**
     * 设置两条的值
     */
    public static void setChartData2(LineChart mChart, List<String> hightValues, List<String> moreValues, Context mContext) {
        // If either list is empty nothing happens, and neither list is reversed.
        if (hightValues.size() != 0 && moreValues.size() != 0) {
            Collections.reverse(hightValues);
            Collections.reverse(moreValues);

            ArrayList<Entry> yVals1 = new ArrayList<Entry>();

            for (int i = 0; i < hightValues.size(); i++) {
                yVals1.add(new Entry(i, Float.parseFloat(hightValues.get(i))));
            }

            ArrayList<Entry> yVals2 = new ArrayList<Entry>();

            for (int i = 0; i < moreValues.size(); i++) {
                yVals2.add(new Entry(i, Float.parseFloat(moreValues.get(i))));
            }

            LineDataSet set1;
            LineDataSet set2;
            // The reuse branch reads data sets at index 0 and 1, the order in which this method
            // builds its LineData below.
            if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
                set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
                set2 = (LineDataSet) mChart.getData().getDataSetByIndex(1);
                set1.setValues(yVals1);
                set2.setValues(yVals2);
                mChart.getData().notifyDataChanged();
                mChart.notifyDataSetChanged();
            } else {
                set1 = new LineDataSet(yVals1, "收缩压");
                set1.setAxisDependency(YAxis.AxisDependency.LEFT);
                set1.setColor(Color.rgb(255, 255, 255));
                set1.setLineWidth(2f);
                set1.setCircleRadius(5f);
                set1.setDrawCircleHole(true);
                set1.setCircleHoleRadius(4f);
                set1.setDrawFilled(false);
                set1.setFormLineWidth(1f);
                set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set1.setFormSize(15.f);

                for (int i = 0; i < set1.getEntryCount(); i++) {
                    LogUtils.i(TAG, "-------" + set1.getEntryForIndex(i).getY() + "--------");
                    // Fixed thresholds matching the 140 and 90 limit lines of setXYAxisValues2:
                    // 150 and 85 get circle_color_hole_hight, 120 gets circle_color_hole. This
                    // writes into the same static circleColor array that setChartData uses.
                    if (set1.getEntryForIndex(i).getY() > 140) {
                        circleColor[i] = R.color.circle_color_hole_hight;
                    } else if (set1.getEntryForIndex(i).getY() >= 90
                            && set1.getEntryForIndex(i).getY() <= 140) {
                        circleColor[i] = R.color.circle_color_hole;
                    } else {
                        circleColor[i] = R.color.circle_color_hole_hight;
                    }
                }
                set1.setCircleColorHoles(circleColor, mContext);
                set1.setCircleColors(colors.subList(0, set1.getEntryCount()));

                set1.setDrawValues(false);

                // One formatter serves the difference text of both series.
                DecimalFormat df = new DecimalFormat("0.0");
                if (set1.getEntryCount() >= 2) {
                    float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY()
                            - set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                    if (difValue >= 0) {
                        set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                    } else {
                        set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                    }
                }

                set2 = new LineDataSet(yVals2, "舒张压");
                set2.setAxisDependency(YAxis.AxisDependency.LEFT);
                set2.setColor(Color.rgb(187, 255, 178));
                set2.setLineWidth(2f);
                set2.setCircleRadius(5f);
                set2.setDrawCircleHole(true);
                set2.setCircleHoleRadius(4f);
                set2.setDrawFilled(false);
                set2.setFormLineWidth(1f);
                set2.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
                set2.setFormSize(15.f);

                for (int i = 0; i < set2.getEntryCount(); i++) {
                    LogUtils.i(TAG, "-------" + set2.getEntryForIndex(i).getY() + "--------");
                    // The second series uses 90 and 60: 95 and 55 get circle_color_hole_hight, 75
                    // gets circle_color_blue; circleGreenColor also has only eight slots.
                    if (set2.getEntryForIndex(i).getY() > 90) {
                        circleGreenColor[i] = R.color.circle_color_hole_hight;
                    } else if (set2.getEntryForIndex(i).getY() >= 60
                            && set2.getEntryForIndex(i).getY() <= 90) {
                        circleGreenColor[i] = R.color.circle_color_blue;
                    } else {
                        circleGreenColor[i] = R.color.circle_color_hole_hight;
                    }
                }
                set2.setCircleColorHoles(circleGreenColor, mContext);
                // colors2 holds the same green as this set's line colour, one entry per point.
                set2.setCircleColors(colors2.subList(0, set2.getEntryCount()));

                set2.setDrawValues(false);

                if (set2.getEntryCount() >= 2) {
                    float difValue = set2.getEntryForIndex(set2.getEntryCount() - 1).getY()
                            - set2.getEntryForIndex(set2.getEntryCount() - 2).getY();
                    if (difValue >= 0) {
                        set2.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                    } else {
                        set2.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                    }
                }

                // set1 must stay first and set2 second, because the reuse branch reads them back
                // by index 0 and 1.
                LineData data = new LineData(set1, set2);
                data.setValueTextColor(Color.rgb(4, 204, 208));
                data.setValueTextSize(10f);

                mChart.setData(data);
            }
        }
    }

    /**
     * Static arrays shared by every call: each call overwrites only its first entryCount slots, so
     * later slots keep whatever an earlier, longer series wrote.
     */
    private static int[] circleColor = {R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole,
            R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole};
    private static int[] circleGreenColor = {R.color.circle_color_blue, R.color.circle_color_blue,
            R.color.circle_color_blue, R.color.circle_color_blue, R.color.circle_color_blue,
            R.color.circle_color_blue, R.color.circle_color_blue, R.color.circle_color_blue};
    /**
     * The double-brace initializer builds an anonymous ArrayList with eight white entries; its
     * length caps how many points the data methods can colour.
     */
    private static List<Integer> colors = new ArrayList<Integer>() {
        {
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
            add(Color.WHITE);
        }
    };
    /**
     * Eight entries of the second series' green, used only by setChartData2.
     */
    private static List<Integer> colors2 = new ArrayList<Integer>() {
        {
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
            add(Color.rgb(187, 255, 178));
        }
    };

    /**
     * * 初始化chart设置
     */
    public static void initChart(LineChart mChart, Context mContext) {
        // no description text
        mChart.getDescription().setEnabled(false);
        // enable touch gestures
        mChart.setTouchEnabled(true);
        // Friction near 1 lets a flung chart keep sliding longer; 0 would stop it at once.
        mChart.setDragDecelerationFrictionCoef(0.9f);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        // This is View.setScaleX, the view's own horizontal scale, not a chart zoom; 1 leaves the
        // view unscaled.
        mChart.setScaleX(1);

        mChart.setBackgroundColor(Color.TRANSPARENT);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);

        MyMarkerView mv = new MyMarkerView(mContext, R.layout.custom_marker_view);
        // The marker is given the chart so it can place itself inside the chart's bounds when a
        // point is highlighted.
        mv.setChartView(mChart);
        mChart.setMarker(mv);
    }
}
