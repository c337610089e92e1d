/*
 * Shows one blood-oxygen check and its recent trend. A sticky RefreshBloodOxygenCheck_Event
 * carries the check's sub-items, and onEvent resets the labels and chart. refreshData then fills
 * the oxygen and pulse-rate texts and asks the server for the oxygen history. That reply arrives
 * asynchronously in saveOxygenData, which keeps up to six records in two shared lists, reverses
 * them and hands them to setXYAxisValues2 and setChartData2 to draw the trend against a 90
 * reference line. Views must be bound before EventBus registration, and the chart must be cleared
 * before new data so that a fresh dataset is built.
 */
package com.norvatec.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.bean.SingleCheckRecordBean;
import com.norvatec.station.report.event.Http_getSingleCheckRecord_Event;
import com.norvatec.station.report.event.RefreshBloodOxygenCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;
import com.norvatec.station.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OxygenCheckFragment extends BaseFragment {

    private static final String TAG = "OxygenCheckFragment";

    @BindView(R.id.tv_mailv)
    TextView tv_mailv;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.tv_result_oxygen)
    TextView tv_result_oxygen;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Parallel lists filled by saveOxygenData, where index i of the MM/dd dates matches index i of
     * the results; the x-axis formatter holds the date list by reference, so each refill changes
     * its labels.
     */
    private  List<String> oxygenDateList = new ArrayList<>();
    private  List<String> oxygenRecordList = new ArrayList<>();

    /**
     * Outer circle colour per chart point; setChartData2 takes a sublist as long as the point
     * count, and saveOxygenData keeps at most six points, within these eight entries.
     */
    private List<Integer> colors = new ArrayList<Integer>(){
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
     * Colour resource ids per point index, overwritten in place by setChartData and setChartData2;
     * eight slots cover the at most six points drawn.
     */
    private int[] circleColor = {R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole, R.color.circle_color_hole};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_oxygen_check, container, false);
        // Binding comes before registering because a sticky event already posted is delivered
        // during register on this main thread, and onEvent writes to the bound views.
        ButterKnife.bind(this, rootView);
        //Eventbus注册
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);

        ChartUtils.initChart(mChart, getActivity());

        return rootView;
    }

    /**
     * 接收血氧检查子项明细并刷新界面
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodOxygenCheck_Event event) {
        // Labels are reset to placeholders so values from a previous check do not linger when the
        // new event lacks an item.
        tv_oxygen.setText("--");
        tv_mailv.setText("--");
        tv_result_oxygen.setText("");
        // Clearing drops the old dataset so setChartData2 later takes its else branch and
        // recomputes circle colours and the change label, instead of only swapping values.
        if (mChart.getData() != null
                && ((LineData) mChart.getData()).getDataSetCount() > 0) {
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血氧检查数据", ""+subitemList);

    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {

        // Requests up to six history records for item 1000 with an empty createDate; the reply
        // comes later through the listener, whether or not the current sub-item list is empty.
        getOxygenRecord("1000", 6, "");

        // A null or empty list shows the no-data panel; otherwise each sub-item is matched by id,
        // and items with other ids are skipped.
        if (subitemList != null && subitemList.size() >0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // 1000 血氧含量 1468 脉率
                if (1000 == subitemList.get(i).getItemId()) {
                    String oxygen = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(oxygen)) {
                        tv_oxygen.setText("--");
                    } else {
                        tv_oxygen.setText(oxygen);
                        // Above 90 reads normal and below 90 reads low; exactly 90 matches neither
                        // branch and shows no result, e.g. "95" normal, "88" low.
                        if(Float.parseFloat(oxygen) -90> 0){
                            tv_result_oxygen.setText("正常");
                            tv_result_oxygen.setSelected(false);
                        }else if(Float.parseFloat(oxygen) <90){
                            tv_result_oxygen.setText("偏低");
                            tv_result_oxygen.setSelected(true);
                        }
                    }
                } else if (1468 == subitemList.get(i).getItemId()) {
                    String mailv = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(mailv)) {
                        tv_mailv.setText("--");
                    } else {
                        tv_mailv.setText(mailv);
                    }
                }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds the request event from the item id, record count and date, then starts it; errors are
     * only logged, and a null or empty success list leaves the chart as onEvent cleared it.
     */
    private void getOxygenRecord(String id, int count, String createDate) {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(id,
                count, createDate, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取血氧体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取血氧体检历史记录-----" + list + "----------");
                if (list != null && list.size() > 0) {
                    saveOxygenData(list);
                }
            }
        }));
        httpClient.start();
    }


    /**
     * Both lists are emptied first so records from an earlier reply do not mix with these.
     */
    private void saveOxygenData(List<SingleCheckRecordBean.DataBean> list) {

        if (oxygenDateList.size() > 0) {
            oxygenDateList.clear();
        }
        if (oxygenRecordList.size() > 0) {
            oxygenRecordList.clear();
        }
        if (list != null && list.size() > 0) {
            // Only the first six records are used, in the order received.
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    String date = list.get(i).getCreateDate();
                    // Takes characters 5–6 and 8–9 of createDate joined by a slash, so a
                    // yyyy-MM-dd style value yields an MM/dd label; a shorter string throws
                    // StringIndexOutOfBoundsException.
                    oxygenDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    oxygenRecordList.add(list.get(i).getResult());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    String date = list.get(i).getCreateDate();
                    oxygenDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    oxygenRecordList.add(list.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取血氧检历史记录-----" + oxygenDateList + "*******" + oxygenRecordList + "----------");
        // The trend arrives newest first; the chart runs from the oldest to the latest record, as
        // the ChartUtils pages do, so "比上次" compares the latest with the one before it.
        Collections.reverse(oxygenDateList);
        Collections.reverse(oxygenRecordList);
        // Axes are set first, so the y range and the 90 reference line, with 5 of margin on each
        // side, exist before the dataset is attached.
        setXYAxisValues2(mChart, oxygenDateList, oxygenRecordList, "90", 5);
        setChartData2(mChart, oxygenRecordList);

    }


    /**
     * Unregisters so the bus stops delivering events to this fragment once it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds one point per record at x = index, parsing each string as a float. If the chart
     * already has a dataset, only its values are replaced. Otherwise a new styled dataset is made,
     * and each circle is red outside min..max and blue within it: with min 90 and max 100, 95 is
     * blue while 88 and 104 are red.
     */
    private void setChartData(LineChart mChart, List<String> recordList, int max, int min) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i ++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        LineDataSet set1;

        // On a filled chart the existing dataset and styling are kept; only the values are
        // swapped, and both the data and the chart are told to recompute.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // 设置线条颜色
            set1.setColor(Color.rgb(4, 204, 208));
            // 设置线条粗细
            set1.setLineWidth(2f);
            // 设置圈的半径
            set1.setCircleRadius(5f);
            // 是否在图圈内显示圈
            set1.setDrawCircleHole(false);
            // 是否填充线下方区域
            set1.setDrawFilled(false);
            // 设置图例线宽
            set1.setFormLineWidth(1f);
            // 设置表单的样式
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            // 设置表单的大小
            set1.setFormSize(15.f);

            for (int i = 0; i < set1.getEntryCount(); i ++){
                System.out.println("-------"+set1.getEntryForIndex(i).getY()+"--------");
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_red;
                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max){
                    circleColor[i] = R.color.main_blue;
                } else {
                    circleColor[i] = R.color.circle_color_red;
                }
            }
            set1.setCircleColors(circleColor, getContext());

            set1.setDrawValues(false);

            // create a data object with the datasets
            LineData data = new LineData(set1);
            // 设置文本颜色
            data.setValueTextColor(Color.rgb(4, 204, 208));
            // 设置文本大小
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);

        }
    }

    /**
     * Builds points the same way as setChartData, but a new dataset draws white circles with
     * coloured holes and a label for the change between the last two points. On an already filled
     * chart only the values change, and the colours and label stay as they were.
     */
    private void setChartData2(LineChart mChart, List<String> recordList) {

        ArrayList<Entry> yVals1 = new ArrayList<Entry>();

        for (int i = 0; i < recordList.size(); i ++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        LineDataSet set1;

        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            set1 = (LineDataSet) ((LineData) mChart.getData()).getDataSetByIndex(0);
            set1.setValues(yVals1);
            ((LineData) mChart.getData()).notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {

            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "temperature");
            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            // 设置线条颜色
            set1.setColor(Color.WHITE);
            // 设置线条粗细
            set1.setLineWidth(2f);
            // 设置圈的半径
            set1.setCircleRadius(5f);
            // 是否在图圈内显示圈
            set1.setDrawCircleHole(true);

            set1.setCircleHoleRadius(4f);
            // 是否填充线下方区域
            set1.setDrawFilled(false);
            // 设置图例线宽
            set1.setFormLineWidth(1f);
            // 设置表单的样式
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
            // 设置表单的大小
            set1.setFormSize(15.f);

            for (int i = 0; i < set1.getEntryCount(); i ++){
                System.out.println("-------"+set1.getEntryForIndex(i).getY()+"--------");
                // Hole colour splits at 90: 95 gets circle_color_hole, while 90 and below get
                // circle_color_hole_hight.
                if (set1.getEntryForIndex(i).getY() > 90) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }

            set1.setCircleColorHoles(circleColor, getContext());

            // The sublist length equals the point count, which has to stay within the eight
            // colours.
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));

            set1.setDrawValues(false);

            // With two or more points, the last value minus the one before is shown to one
            // decimal: 95 then 97 gives 比上次+2.0, and 97 then 95.5 gives 比上次-1.5. A single point
            // gets no label.
            if (set1.getEntryCount() >= 2) {
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() -
                        set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                DecimalFormat df = new DecimalFormat("0.0");
                if (difValue >= 0f) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                }

            }

            // create a data object with the datasets
            LineData data = new LineData(set1);
            // 设置文本颜色
            data.setValueTextColor(Color.rgb(4, 204, 208));
            // 设置文本大小
            data.setValueTextSize(10f);

            // set data
            mChart.setData(data);

        }
    }

    /**
     * Styles both axes for the trend: x labels come from dateList by index, the left y axis is
     * hidden but still bounds the drawing, the right axis is off, and one dashed reference line is
     * drawn at value.
     */
    private void setXYAxisValues2(LineChart mChart, final List<String> dateList, List<String> dataList, String value, int off) {
        //获取X轴
        final XAxis xAxis = mChart.getXAxis();
        //设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴最小值
        xAxis.setAxisMinimum(0f);
        //设置字体颜色
        xAxis.setTextColor(Color.WHITE);
        //设置x轴字体大小
        xAxis.setTextSize(11f);
        //设置X轴的背景网格线
        xAxis.setDrawGridLines(false);
        //设置X轴线
        xAxis.setDrawAxisLine(false);
        // 设置x刻度标签之间的最小间隔
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // x positions are point indices 0..n-1; the modulo maps any position back into the
                // list, so position 7 with six dates shows the label at index 1.
                return dateList.get((int) value % dateList.size());

            }
        });

        //设置左侧的Y轴
        YAxis yAxis = mChart.getAxisLeft();
        // 设置字体颜色
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        // 设置y轴不可用，则y轴不显示任何内容
        yAxis.setEnabled(false);

        // 取值范围同时包含参考线的值
        List<String> rangeList = new ArrayList<>(dataList);
        rangeList.add(value);

        // 设置y轴最大值
        yAxis.setAxisMaximum(Float.parseFloat(StringUtils.getMaxValue(rangeList))+off);
        // 设置y轴最小值
        yAxis.setAxisMinimum(Float.parseFloat(StringUtils.getMinValue(rangeList))-off);

        yAxis.setDrawGridLines(false);
        //设置Y轴线
        yAxis.setDrawAxisLine(false);

        //隐藏右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置y刻度标签之间的最小间隔
        yAxis.setGranularity(3f);

        // Earlier limit lines are removed first because each refresh adds one; without this the
        // lines would pile up on the same axis.
        yAxis.removeAllLimitLines();
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value), value, LimitLine.LimitLabelPosition.LEFT_TOP));
        mChart.animateX(50);

    }

    /**
     * Variant with grey x labels and a y axis starting at 0, drawing two limit lines from value.
     * Characters from index 3 on give the upper line and the first two characters give the lower
     * one, so "60-100" gives lines at 100 and 60, each labelled with unit appended. Earlier limit
     * lines are not removed here.
     */
    private void setXYAxisValues(LineChart mChart, final List<String> dateList, String value, final String unit) {
        //获取X轴
        final XAxis xAxis = mChart.getXAxis();
        //设置X轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴最小值
        xAxis.setAxisMinimum(0f);
        //设置字体颜色
        xAxis.setTextColor(Color.rgb(182, 182, 182));
        //设置x轴字体大小
        xAxis.setTextSize(11f);
        //设置X轴的背景网格线
        xAxis.setDrawGridLines(false);
        //设置X轴线
        xAxis.setDrawAxisLine(false);
        // 设置x刻度标签之间的最小间隔
        xAxis.setGranularity(1f);

        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return dateList.get((int) value % dateList.size());

            }
        });

        //设置左侧的Y轴
        YAxis yAxis = mChart.getAxisLeft();
        // 设置字体颜色
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        // 设置y轴不可用，则y轴不显示任何内容
        yAxis.setEnabled(false);
        // 设置y轴最小值
        yAxis.setAxisMinimum(0f);
        yAxis.setDrawGridLines(false);
        //设置Y轴线
        yAxis.setDrawAxisLine(false);

        //隐藏右侧Y轴
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        // 设置y刻度标签之间的最小间隔
        yAxis.setGranularity(3f);

        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3, value.length())), value.substring(3, value.length())+unit, LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0, 2)), value.substring(0, 2)+unit, LimitLine.LimitLabelPosition.LEFT_BOTTOM));
        mChart.animateX(50);

    }

    /**
     * Returns a white dashed line (10 on, 10 off, width 1) at limit, labelled with value at the
     * given position in size-10 text.
     */
    private LimitLine setLimitLine(Float limit,String value, LimitLine.LimitLabelPosition position) {
        LimitLine limit3 = new LimitLine(limit, value);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 255, 255));
        limit3.setLineColor(Color.rgb(255, 255, 255));
        limit3.enableDashedLine(10f, 10f, 0f);
        limit3.setLabelPosition(position);
        limit3.setTextSize(10f);

        return limit3;
    }

}
