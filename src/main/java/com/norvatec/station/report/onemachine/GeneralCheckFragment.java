/*
 * Shows a person's general check results (height, temperature and weight) along with two history
 * charts that the user can toggle. A RefreshGeneralCheck_Event from EventBus delivers the current
 * items on the main thread. refreshData writes each item to its text view, derives a standard
 * weight range from the height, and starts an HTTP request for up to six past records of
 * temperature and of weight. Each response refills a date list and a value list that match by
 * index. The save methods then set the latest value, the change from the previous record, a range
 * label, the axis limit lines and the chart points. The weight path reads its range back from
 * tv_standard_weight's text, so it draws nothing until a height result has filled that view.
 */
package com.norvatec.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.DebugUtils;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.bean.SingleCheckRecordBean;
import com.norvatec.station.report.event.Http_getSingleCheckRecord_Event;
import com.norvatec.station.report.event.RefreshGeneralCheck_Event;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GeneralCheckFragment extends BaseFragment {
    private static final String TAG = "GeneralCheckFragment";
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_standard_weight)
    TextView tv_standard_weight;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_standard_temp)
    TextView tv_standard_temp;
    @BindView(R.id.mWeightChart)
    LineChart mWeightChart;
    @BindView(R.id.mTempChart)
    LineChart mTempChart;
    @BindView(R.id.iv_weight)
    ImageView iv_weight;
    @BindView(R.id.iv_temperature)
    ImageView iv_temperature;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.ll4)
    LinearLayout ll4;
    @BindView(R.id.ll_weight)
    LinearLayout ll_weight;
    @BindView(R.id.ll_temperature)
    LinearLayout ll_temperature;
    @BindView(R.id.tv_chart_weight)
    TextView tv_chart_weight;
    @BindView(R.id.tv_chart_weight_last)
    TextView tv_chart_weight_last;
    @BindView(R.id.tv_chart_weight_result)
    TextView tv_chart_weight_result;
    @BindView(R.id.tv_chart_temp)
    TextView tv_chart_temp;
    @BindView(R.id.tv_chart_temp_last)
    TextView tv_chart_temp_last;
    @BindView(R.id.tv_chart_temp_result)
    TextView tv_chart_temp_result;

    /**
     * Whether the weight chart is showing. It starts false, so the first tap on iv_weight opens
     * the chart, and each later tap flips it.
     */
    private boolean showWeightChart = false;
    private boolean showTempChart = false;
    /**
     * Colour resource ids for the chart points, one slot per point index, with eight slots.
     * setChartData rewrites one slot per point, and both charts share this single array.
     */
    private int[] circleColor = new int[]{R.color.main_blue,R.color.main_blue,
            R.color.main_blue,R.color.main_blue,
            R.color.main_blue,R.color.main_blue,
            R.color.main_blue,R.color.main_blue};

    public String[] date = new String[]{"11/16","11/17",
            "11/18","11/19","11/20","11/21","11/22","11/23"};

    /**
     * Weight history as month/day labels and raw result strings. Entry i of each list describes
     * the same record, and both lists are cleared and refilled on every response.
     */
    private List<String> weightDateList = new ArrayList<>();
    private List<String> weightRecordList = new ArrayList<>();
    /**
     * The temperature history, kept in the same index-matched pair of lists as the weight history
     * above.
     */
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_check, container, false);
        // Binding must come before initChart, because the chart fields stay null until ButterKnife
        // assigns them.
        ButterKnife.bind(this, rootView);
        // onCreateView can run again for the same fragment instance, and EventBus throws if an
        // already registered subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initChart(mTempChart);
        initChart(mWeightChart);
        return rootView;
    }

    /**
     * MAIN delivery puts the handler on the UI thread, where refreshData may touch the views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event) {
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据", "" + subitemList);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Makes one pass over the items and dispatches on item id, ignoring any id other than the
     * three below. A null list changes nothing, and an empty result shows "--".
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {

        if (subitemList != null) {
            for (int i = 0; i < subitemList.size(); i++) {
                // A non-empty height is also passed to getStandardWeight, so it must parse as a
                // number; otherwise Float.parseFloat throws NumberFormatException.
                if (547 == subitemList.get(i).getItemId()) {//身高

                    String height = subitemList.get(i).getResult();
                    // An empty height leaves tv_standard_weight untouched, so any range shown from
                    // an earlier event stays.
                    if (TextUtils.isEmpty(height)){
                        tv_height.setText("--");
                    }else {
                        tv_height.setText(height);
                        tv_standard_weight.setText(getStandardWeight(Float.parseFloat(height)));
                    }

                } else if (566 == subitemList.get(i).getItemId()) {//体温
                    // Asks for six past temperature records with an empty source; the response
                    // path ends in saveTempData, which draws the temperature chart.
                    getTempRecord("566", 6, "");
                    String temp = subitemList.get(i).getResult();
                    // Readings above 37 are shown in red, others in the normal text colour.
                    if (!TextUtils.isEmpty(temp) && Float.parseFloat(temp) > 37) {
                        tv_temp.setTextColor(Color.rgb(255, 89, 89));
                    } else {
                        tv_temp.setTextColor(Color.rgb(51, 51, 51));
                    }
                    if (TextUtils.isEmpty(temp)){
                        tv_temp.setText("--");
                    }else {
                        tv_temp.setText(temp);
                    }
                } else if (568 == subitemList.get(i).getItemId()) {//体重
                    // Asks for six past weight records in the same way; the response goes to
                    // saveWeightData.
                    getWeightRecord("568", 6, "");
                    String weight = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(weight)){
                        tv_weight.setText("--");
                    }else {
                        tv_weight.setText(weight);
                    }
                }
            }
        }

    }

    /**
     * 公式
     * 男： 标准体重(公斤) = (身高 - 70) * 0.6
     * <p>
     * 女:标准体重(公斤) = (身高 - 80) * 0.7
     */
    public String getStandardWeight(float height) {
        // Gender "1" takes the first formula, and any other value, null included, takes the
        // second.
        String gender = BaseApplication.instance.getUserData().Gender;
        float weight;
        if ("1".equals(gender)) {
            weight = (float) ((height - 70) * 0.6);
        } else {
            weight = (float) ((height - 80) * 0.7);
        }
        // The range is the formula weight plus or minus 10%, cut to whole kilograms by the int
        // cast. For gender 1 at height 170 the formula gives 60, so the range is "54~66". For
        // other genders at height 160 it gives 56, then 50.4 and 61.6, so "50~61". saveWeightData
        // relies on this integer "min~max" form.
        int minWeight = (int) (weight - weight * 0.1);
        int maxWeight = (int) (weight + weight * 0.1);
        return "" + minWeight + "~" + maxWeight;
    }

    /**
     * 获取体重检查历史记录
     */
    private void getWeightRecord(String itemId, int count, String SourceFrom) {
        // Sends the item id, record count and source inside the request event together with the
        // listener. Success passes the list to saveWeightData. An error only logs, and only when
        // DebugUtils.debug is set, so the chart keeps its previous state.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, SourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
                }
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "request success");
                }
                LogUtils.i(TAG, "------获取体重体检历史记录-----" + list + "----------");

                saveWeightData(list);
            }
        })).start();
    }

    /**
     * 获取体温检查历史记录
     */
    private void getTempRecord(String itemId, int count, String SourceFrom) {
        // Works like getWeightRecord, except that success ends in saveTempData.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, SourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "获取体温体检历史记录 error , code : " + code + " , msg : " + msg);
                }
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                if (DebugUtils.debug) {
                    Log.i(TAG, "request success");
                }
                Log.i(TAG, "------获取体温体检历史记录-----" + list + "----------");

                saveTempData(list);
            }
        })).start();
    }

    /**
     * Rebuilds the weight lists from the response, fills the summary texts and redraws the chart.
     * It needs at least two records (the latest is compared with the one before it) and a
     * standard range (from the height), else it clears the chart.
     */
    private void saveWeightData(List<SingleCheckRecordBean.DataBean> list) {
        // Clearing first keeps records from an earlier response out of the new series.
        if (weightDateList.size() > 0) {
            weightDateList.clear();
        }
        if (weightRecordList.size() > 0) {
            weightRecordList.clear();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String date = list.get(i).getCreateDate();
                // createDate must be at least ten characters long in year-month-day order.
                // Characters 5–6 and 8–9 become the "MM/DD" x-axis label, and a shorter string
                // throws StringIndexOutOfBoundsException.
                weightDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                weightRecordList.add(list.get(i).getResult());
            }
        }
        if (weightRecordList.size() < 2 || !tv_standard_weight.getText().toString().contains("~")) {
            mWeightChart.clear();
            return;
        }

        // The last list entry is treated as the latest record and the one before it as the
        // previous record.
        tv_chart_weight.setText(weightRecordList.get(weightRecordList.size() - 1));
        // For example, records 60.5 then 62 give a sub of 1.5, shown as "1.5" with the jia icon. A
        // negative sub gets the jian icon, and a sub of exactly zero sets no icon.
        float sub = Float.parseFloat(weightRecordList.get(weightRecordList.size() - 1))
                - Float.parseFloat(weightRecordList.get(weightRecordList.size() - 2));
        tv_chart_weight_last.setText(sub + "");
        if (sub > 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jia);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_chart_weight_last.setCompoundDrawables(drawable, null, null, null);
        } else if (sub != 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jian);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_chart_weight_last.setCompoundDrawables(drawable, null, null, null);
        }

        // The range text "min~max" is split on "~" into the lower and upper bound, as in
        // "56~69".
        String weight = tv_standard_weight.getText().toString();
        String[] range = weight.split("~");
        // With range "54~66", a latest value of 70 is above the upper bound and gets the first red
        // label. A value of 60 is inside and gets the grey normal label, and 50 is below and gets
        // the second red label. Both bounds count as normal.
        if (Float.parseFloat(weightRecordList.get(weightRecordList.size() - 1))
                - Float.parseFloat(range[1]) > 0) {
            tv_chart_weight_result.setText("偏胖");
            tv_chart_weight_result.setTextColor(Color.rgb(255, 89, 89));
        } else if (Float.parseFloat(weightRecordList.get(weightRecordList.size() - 1)) >= Float.parseFloat(range[0])
                && Float.parseFloat(weightRecordList.get(weightRecordList.size() - 1)) <= Float.parseFloat(range[1])) {
            tv_chart_weight_result.setText("正常");
            tv_chart_weight_result.setTextColor(Color.rgb(51, 51, 51));
        } else if (Float.parseFloat(weightRecordList.get(weightRecordList.size() - 1)) - Float.parseFloat(range[0]) < 0) {
            tv_chart_weight_result.setText("偏瘦");
            tv_chart_weight_result.setTextColor(Color.rgb(255, 89, 89));
        }


        Log.i(TAG, "------获取体重体检历史记录-----" + weightDateList + "*******"+weightRecordList+"----------");

        // Both the limit lines and the point colours in setChartData come from the same range
        // text, so they agree. Integer.parseInt works there because getStandardWeight only writes
        // whole numbers.
        setXYAxisValues(mWeightChart, weightDateList,
                tv_standard_weight.getText().toString(), "kg");

        String[] split = tv_standard_weight.getText().toString().split("~");
        setChartData(mWeightChart, weightRecordList, Integer.parseInt(split[1]), Integer.parseInt(split[0]));
    }

    /**
     * Follows the same flow as saveWeightData, but uses a fixed 36 to 37 normal band instead of a
     * range from the height, so it needs only two records.
     */
    private void saveTempData(List<SingleCheckRecordBean.DataBean> list) {
        if (tempDateList.size() > 0) {
            tempDateList.clear();
        }
        if (tempRecordList.size() > 0) {
            tempRecordList.clear();
        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                String date = list.get(i).getCreateDate();
                tempDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                tempRecordList.add(list.get(i).getResult());
            }
        }
        if (tempRecordList.size() < 2) {
            mTempChart.clear();
            return;
        }
        tv_chart_temp.setText(tempRecordList.get(tempRecordList.size() - 1));
        float sub = Float.parseFloat(tempRecordList.get(tempRecordList.size() - 1))
                - Float.parseFloat(tempRecordList.get(tempRecordList.size() - 2));
        tv_chart_temp_last.setText(sub + "");
        if (sub > 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jia);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_chart_temp_last.setCompoundDrawables(drawable, null, null, null);
        } else if (sub != 0) {
            Drawable drawable = getResources().getDrawable(R.mipmap.jian);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv_chart_temp_last.setCompoundDrawables(drawable, null, null, null);
        }

        // For example, 37.2 reads high, 36.0 and 37.0 are both normal because the bounds are
        // inclusive, and 35.8 reads low.
        if (Float.parseFloat(tempRecordList.get(tempRecordList.size() - 1)) - 37.0 > 0.0) {
            tv_chart_temp_result.setText("偏高");
            tv_chart_temp_result.setTextColor(Color.rgb(255, 89, 89));
        } else if (Float.parseFloat(tempRecordList.get(tempRecordList.size() - 1)) >= 36.0 &&
                Float.parseFloat(tempRecordList.get(tempRecordList.size() - 1)) <= 37.0) {
            tv_chart_temp_result.setText("正常");
            tv_chart_temp_result.setTextColor(Color.rgb(51, 51, 51));
        } else if (Float.parseFloat(tempRecordList.get(tempRecordList.size() - 1)) - 36.0 < 0.0) {
            tv_chart_temp_result.setText("偏低");
            tv_chart_temp_result.setTextColor(Color.rgb(255, 89, 89));
        }

        Log.i(TAG, "------获取体温体检历史记录-----" + tempDateList + "*******"+tempRecordList+"----------");

        // tv_standard_temp's text must hold a number on each side of "~", because setXYAxisValues
        // splits and parses it. The limit lines come from that text, while the point colours use
        // the fixed 37 and 36 below.
        setXYAxisValues(mTempChart, tempDateList, tv_standard_temp.getText().toString(), "℃");
        setChartData(mTempChart, tempRecordList, 37, 36);
    }

    /**
     * @param max        标准数据的最大值
     * @param min        标准数据的最小值
     */
    private void setChartData(LineChart mChart, List<String> recordList, int max, int min) {
        //标准数据最大值到最小值之间不变色
        //标准数据最大值以上和最小值以下变色
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // Each point's x is its list index, running from 0 to n-1, which lines up with the date
        // index in the x-axis formatter. Every value must parse as a float.
        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        // Once the chart has a dataset, later calls only swap its values and notify the chart. The
        // styling and point colours set in the other branch are kept from the first call.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);

            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            LineDataSet set1;

            // Both charts use this same label; initChart disables the legend, so the label is not
            // shown.
            set1 = new LineDataSet(yVals1, "temperature");

            set1.setAxisDependency(YAxis.AxisDependency.LEFT);
            set1.setColor(Color.rgb(4, 204, 208));
            set1.setLineWidth(2.0f);  //线宽度
            set1.setCircleRadius(5.f);  //小圆点半径

            set1.setDrawCircleHole(false);
            set1.setDrawFilled(false);

            set1.setFormLineWidth(1.f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5.f}, 0.f));
            set1.setFormSize(15.f);

            // Point i is red above max or below min, and blue when min <= y <= max. With max 37
            // and min 36, readings of 37.5 and 35.8 are red and 36.5 is blue.
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_red;
                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.main_blue;
                } else {
                    circleColor[i] = R.color.circle_color_red;
                }
            }
            //设置每个数据点的颜色
            set1.setCircleColors(circleColor, getContext());
            set1.setDrawValues(false);//设置值的显示

            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));   //字体颜色
            data.setValueTextSize(10f);    //数值文字大小

            // set data
            mChart.setData(data);
        }
    }

    /**
     * Configures the axes and draws the standard range as two limit lines. weightLimit must be
     * "min~max" text, split on "~" as in saveWeightData.
     */
    private void setXYAxisValues(LineChart mChart, final List<String> dateList,
                                 String weightLimit, String unit) {
        //X轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0f);   //x轴最小值

        xAxis.setTextColor(Color.rgb(182, 182, 182));
        xAxis.setTextSize(9f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        // Maps an x value to its date by index, and the modulo wraps values past the end: x 7 with
        // six dates shows the date at index 1. Callers only get here with at least two records, so
        // the list size is never zero.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return dateList.get((int) value % dateList.size());
            }
        });

        //Y轴左侧
        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setStartAtZero(true); //设置Y轴坐标是否从0开始
        yAxis.setEnabled(false); // 是否显示左侧的竖坐标
        yAxis.setAxisMinimum(0f);  //设置Y轴的起始位置  0
        yAxis.setDrawGridLines(false);//网格
        yAxis.setDrawAxisLine(false); //不绘制轴线

        //Y轴右侧
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);//是否显示右侧的竖坐标
        yAxis.setGranularity(3f);
        // Old limit lines are removed first, so each refresh replaces the pair instead of stacking
        // more.
        yAxis.removeAllLimitLines();
        // The upper bound is labelled above-left of its line and the lower bound below-left, each
        // followed by the unit, so range "54~66" with "kg" gives "66kg" and "54kg".
        String[] range = weightLimit.split("~");
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(range[1]),
                range[1] + unit, LimitLine.LimitLabelPosition.LEFT_TOP));
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(range[0])
                , range[0] + unit, LimitLine.LimitLabelPosition.LEFT_BOTTOM));

        // Replays a 2.5 second left-to-right draw-in on every refresh.
        mChart.animateX(2500);


    }

    //表格中的限制线
    private LimitLine setLimitLine(Float limit, String value,LimitLine.LimitLabelPosition pos){
        // Builds one horizontal line at the given y value with a red label.
        LimitLine limit3 = new LimitLine(limit, value);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 89, 89));
        limit3.setLabelPosition(pos);
        limit3.setTextSize(10f);
        return limit3;
    }

    /**
     * Applies the fixed look and touch behaviour to one chart view. The data, axes and limit lines
     * are set later, when each history response arrives.
     */
    private void initChart(LineChart mChart) {
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);   // 图表可触碰的操作
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);    // 图表可拖拽
        mChart.setScaleEnabled(true);   // 图表可缩放
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);
        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);
        mChart.setScaleX(1.f);

        // set an alternative background color
        mChart.setBackgroundColor(Color.WHITE);

        Legend legend = mChart.getLegend();
        legend.setEnabled(false);// 是否显示图表及对应颜色区域的描述

        // 自定义的图表markerView,点击数据节点之后的View展示
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarker(mv); // Set the marker to the chart
    }

    @OnClick(R.id.iv_weight)
    public void showWeightChart() {
        // When the flag is on, rows ll1 and ll2 are hidden and the chart with its summary row
        // ll_weight is shown; when off, the reverse. The icon's selected state follows the flag.
        showWeightChart = !showWeightChart;
        if (showWeightChart) {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            mWeightChart.setVisibility(View.VISIBLE);
            ll_weight.setVisibility(View.VISIBLE);
            iv_weight.setSelected(true);
        } else {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll_weight.setVisibility(View.GONE);
            mWeightChart.setVisibility(View.GONE);
            iv_weight.setSelected(false);
        }
    }

    @OnClick(R.id.iv_temperature)
    public void showTemperatureChart() {
        // Works the same as the weight toggle, swapping rows ll3 and ll4 for mTempChart and
        // ll_temperature.
        showTempChart = !showTempChart;
        if (showTempChart) {
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            mTempChart.setVisibility(View.VISIBLE);
            ll_temperature.setVisibility(View.VISIBLE);
            iv_temperature.setSelected(true);
        } else {
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
            ll_temperature.setVisibility(View.GONE);
            mTempChart.setVisibility(View.GONE);
            iv_temperature.setSelected(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only actionToggleValues is handled; it flips the value labels on every dataset of the
        // temperature chart and then redraws. The method returns true for any item.
        switch (item.getItemId()) {

            case R.id.actionToggleValues: {
                List<ILineDataSet> sets = mTempChart.getData()
                        .getDataSets();
                for (ILineDataSet iSet : sets) {
                    LineDataSet set = (LineDataSet) iSet;
                    set.setDrawValues(!set.isDrawValuesEnabled());
                }
                mTempChart.invalidate();
                break;
            }

        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the destroyed fragment receives no
        // further events.
        EventBus.getDefault().unregister(this);
    }
}
