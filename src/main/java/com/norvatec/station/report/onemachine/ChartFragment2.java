/*
 * Shows a line chart of seven random whole-number points, with dates along the bottom axis, inside
 * a fragment. onCreateView inflates the layout and binds mChart through ButterKnife before
 * initData runs, so the chart exists when initChart sets up touch handling, axes, a marker and a
 * limit line at 9. initChart then calls setData. setData either refills the first data set the
 * chart already holds, or builds a styled one whose point circles turn red above 9. After that a
 * 2.5-second X animation starts. The options menu toggles value labels on every data set.
 */
package com.norvatec.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.LineChartData;

public class ChartFragment2 extends BaseFragment {

    public static final String[] days = new String[]{
            "Mon", "Tue", "Wen", "Thu", "Fri", "Sat", "Sun"
    };

    /**
     * Eight axis labels; the X formatter indexes this array modulo its length, so x values past 7
     * wrap back to the first date.
     */
    public static final String[] date = new String[]{
            "11/16", "11/17","11/18", "11/19", "11/20","11/21", "11/22", "11/23"
    };
    public static final String[] weight = new String[]{
            "40kg", "60kg", "80kg"
    };
    private LineChartData lineData;


    @BindView(R.id.mChart)
    LineChart mChart;

    /**
     * Circle colors as color resource ids, one slot per point; setData overwrites the first count
     * slots, so count must stay at most 8 or the loop throws ArrayIndexOutOfBoundsException.
     */
    private int[] circleColor = {R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue,
            R.color.main_blue, R.color.main_blue, R.color.main_blue, R.color.main_blue
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 加载视图布局
        View rootView = inflater.inflate(R.layout.meline, container, false);
        // Binding must come before initData, because initChart dereferences mChart at once.
        ButterKnife.bind(this, rootView);
        initData();
        return rootView;
    }

    private void initData() {
        initChart();
    }

    private void initChart() {
        // 不显示描述
        mChart.getDescription().setEnabled(false);
        //是否支持触屏
        mChart.setTouchEnabled(true);
        // Higher values, up to just under 1, keep a flung chart moving longer after the finger
        // lifts; 0 would stop it at once.
        mChart.setDragDecelerationFrictionCoef(0.9f);

        // enable scaling and dragging
        //是否支持拖拽
        mChart.setDragEnabled(true);
        //是否支持缩放
        mChart.setScaleEnabled(true);
        //是否绘制背景色
        mChart.setDrawGridBackground(false);
        // Lets a finger dragged across the chart move the highlight from point to point, which
        // also moves the marker set below.
        mChart.setHighlightPerDragEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        //x轴和y轴是否可以同时缩放
        mChart.setPinchZoom(false);

        // set an alternative background color
        //背景颜色
        mChart.setBackgroundColor(Color.WHITE);


        // 图例一般有默认的图例，也可以自定义
        mChart.getLegend();

        // The popup shown over a highlighted point; setChartView gives it the chart it draws on so
        // it can place itself within the chart.
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(mChart);

        // set the marker to the chart
        mChart.setMarker(mv);

        // Horizontal line at y = 9, the same threshold setData uses to turn point circles red.
        LimitLine ll1 = new LimitLine(9f, "Upper Limit 9");
        ll1.setLineWidth(1f);
        ll1.setTextColor(Color.RED);
        ll1.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_TOP);
        ll1.setTextSize(10f);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        //x轴个数
        xAxis.setLabelCount(7,true);
        xAxis.setTextColor(Color.rgb(2, 204, 208));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x value to a date label: with entries at x 0 to 6, value 3 gives date[3]
                // = "11/19"; the cast drops fractions and the modulo keeps the index in range, so
                // 9 would show "11/17".
                return date[(int) value % date.length];
            }
        });


        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());

        // Fixes the axis minimum at 0, so point heights are measured from zero rather than from
        // the lowest random value.
        yAxis.setStartAtZero(true);
        // The left axis is hidden, but it still sets the vertical range for the data set that
        // setData binds to it.
        yAxis.setEnabled(false);
        //y轴个数
        yAxis.setLabelCount(3,false);
        yAxis.setDrawGridLines(false);
        yAxis.setDrawAxisLine(false);

        // y右边不显示
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // The limit line goes on the left axis, the one the data set depends on.
        yAxis.addLimitLine(ll1);

        //设置点 线
        setData(7, 30);

        //动画
        mChart.animateX(2500);
    }

    /**
     * Builds count entries at x = 0 to count-1 and puts them on the chart, reusing an existing
     * data set when there is one.
     */
    private void setData(int count, float range) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < count; i++) {
            float mult = (range / 2f);
            float   val = (float) (Math.random() * mult);
            // The stored y is a random whole number from 0 to 19, since the cast truncates
            // Math.random() * 20.
            val = (int) (Math.random() * 20);
            yVals1.add(new Entry(i, val));
        }

        LineDataSet set1;

        // If the chart already holds a data set, only its values are swapped, and both the data
        // and the chart are told to recompute, keeping the existing styling and circle colors;
        // otherwise a new styled set is built.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "meline");
            //左边Y为准
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);

            set1.setColor(Color.rgb(4, 204, 208));
            //折线宽度
            set1.setLineWidth(2f);

            //折线的点半径
            set1.setCircleRadius(5f);
            // the hole spot
            set1.setDrawCircleHole(false);

            // 线下的覆盖
            set1.setDrawFilled(false);
            // formLineWidth 结合 formSize 显示字体左边的 线 图示
            set1.setFormLineWidth(1f);
            // Dashes of 10 and gaps of 5 pixels for the legend form line, starting at phase 0.
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{
                    10f, 5f
            }, 0f));
            set1.setFormSize(15.f);

            //点的颜色
            for (int i = 0; i < count; i++) {
                System.out.println("-------"+(set1.getEntryForIndex(i).getY())+"--------");
                // Points above the limit of 9 get the red resource and the rest get blue; a y of
                // 12 makes slot i red, while a y of exactly 9 stays blue.
                if(set1.getEntryForIndex(i).getY()>9){
                    circleColor[i] = R.color.circle_color_red;
                }else {
                    circleColor[i] = R.color.main_blue;
                }
            }
            // The array holds resource ids, so this overload resolves each id to a color through
            // the context; getContext() is non-null here because this runs during onCreateView.
            set1.setCircleColors(circleColor,getContext());
            // Value labels start hidden; the actionToggleValues menu item can turn them on.
            set1.setDrawValues(false);
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);


            // set data
            mChart.setData(data);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only actionToggleValues is handled: it flips value labels on every data set, then
        // invalidates the chart so it redraws.
        switch (item.getItemId()) {
            case R.id.actionToggleValues: {
                List<ILineDataSet> sets = ((LineData) mChart.getData())
                        .getDataSets();
                for (ILineDataSet iSet : sets) {
                    LineDataSet set = (LineDataSet) iSet;
                    set.setDrawValues(!set.isDrawValuesEnabled());
                }
                mChart.invalidate();
                break;
            }

        }
        // Returns true for every item, so the selection counts as handled even when no case
        // matched.
        return true;
    }

}
