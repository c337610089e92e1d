/*
 * Shows one check result screen built around body temperature. A main-thread EventBus
 * RCRefreshGeneralCheck_Event carries the latest check items, and refreshData picks height,
 * temperature and weight from them by item id, fills the text views and grades the temperature
 * against 36–37 ℃. The same call requests recent temperature history over HttpClient; saveTempData
 * turns the reply into date labels and values, then setXYAxisValues and setChartData draw them on
 * mTempChart with dashed limit lines. Views must be bound and EventBus registered in onCreateView
 * before any event is handled, and onDestroyView unregisters. The history lists and the per-point
 * colour array are fields reused across refreshes.
 */
package com.norvatec.station.report.onemachine;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.DebugUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.bean.SingleCheckRecordBean;
import com.norvatec.station.report.event.Http_getSingleCheckRecord_Event;
import com.norvatec.station.report.event.RCRefreshGeneralCheck_Event;
import com.norvatec.station.utils.LogUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempCheckFragment2 extends BaseFragment {

    /**
     * Log tag; its text is "TempCheckFragment", so this class logs under that tag.
     */
    private static final String TAG = "TempCheckFragment";

    private TextView tv_standard;
    private LineChart mTempChart;
    private TextView tv_weight;
    private TextView tv_temp;
    private TextView tv_height;
    private TextView tv_name1;
    private TextView tv_unit1;
    private TextView tv_name2;
    private TextView tv_unit2;
    private TextView tv_result;
    /**
     * These five fields are filled by ButterKnife.bind in onCreateView through
     * TempCheckFragment2_ViewBinding.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.background)
    LinearLayout background;
    @BindView(R.id.title)
    TextView title;
    //右边背景
    @BindView(R.id.right_top)
    LinearLayout right_top;

    private String height;//身高
    private String weight;//体重
    private String temp;//体温

    private String standardWeight;//正常体重范围

    private String tempItemId;//体温itemid
    private String weightItemId;//体重itemid

    //身高体重图以及体温图是否显示
    private boolean showWeightChart = false;
    private boolean showTempChart = false;

    //图表circle hole颜色数组
    private int[] circleColor = {
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,
            R.color.circle_color_hole,

    };

    //图表circle颜色数组
    private List<Integer> colors = new ArrayList<Integer>() {{
        // Eight entries, the same as circleColor's eight slots; setChartData takes subList(0, n)
        // of this list, so a chart built here holds at most eight points.
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
        add(Color.WHITE);
    }};

    private ImageView[] imageViews;

    /**
     * Latest item list from onEvent; null or empty switches the screen to the no-data layout.
     */
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;


    //体重历史记录-----数据源
    private  List<String> weightDateList = new ArrayList<>();
    /**
     * Filled only by saveWeightData, with the same date/value pairing as the temperature lists
     * below.
     */
    private  List<String> weightRecordList = new ArrayList<>();
    //体温历史记录数据源
    private  List<String> tempDateList = new ArrayList<>();
    /**
     * Parallel lists: tempDateList[i] labels x = i on the chart, and tempRecordList[i] is that
     * point's y value as text.
     */
    private  List<String> tempRecordList = new ArrayList<>();

    private int currentTemp = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_temp_check, container, false);
        // Binding must come before initView, which uses the bound background and title straight
        // away.
        ButterKnife.bind(this, rootView);
        // Registration is undone in onDestroyView; each register needs that matching unregister.
        EventBus.getDefault().register(this);
        initView(rootView);
        // initChart needs mTempChart, which initView has just looked up.
        initChart(mTempChart);
        return rootView;
    }


    /**
     * 初始化布局内容
     */
    private void initView(View view) {
        background.setBackgroundResource(R.drawable.yitiji_data_bg_3x);
        title.setText("体温");
        tv_weight = (TextView) view.findViewById(R.id.tv_weight);
        tv_temp = (TextView) view.findViewById(R.id.tv_temp);
        tv_height = (TextView) view.findViewById(R.id.tv_height);
        tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
        tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);
        tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        tv_unit2 = (TextView) view.findViewById(R.id.tv_unit2);
        tv_result = (TextView) view.findViewById(R.id.tv_result);
        tv_standard= (TextView) view.findViewById(R.id.tv_standard);
        mTempChart= (LineChart) view.findViewById(R.id.mTempChart);
    }

    //常规体检生物信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshGeneralCheck_Event event) {
        //清理上次状态
        tv_weight.setText("--");
        // Values are reset first so numbers from an earlier check do not stay on screen when the
        // new list lacks an item.
        tv_temp.setText("--");
        tv_height.setText("--");
        // clear() drops the chart's data, so the next setChartData takes its rebuild branch and
        // recomputes colours and the comparison text.
        if (mTempChart.getData() != null &&
                mTempChart.getData().getDataSetCount() > 0) {
            //清空图表
            mTempChart.clear();
        }
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--体温", subitemList + "");
    }

    //当仪器数据传回后，刷新图标待机界面
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        // The history request is sent on every event, even when the list is empty; 566 is the same
        // temperature item id matched below, and a page size of 6 keeps the chart within the eight
        // colour slots.
        getTempRecord("566", 0, 6, 1);
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Cleared before the scan so an item missing from this list shows "--" instead of a
            // value from the previous event.
            height = null;
            temp = null;
            weight = null;
            // Each item is matched by id (547, 566, 568 as the inline comments label them); if an
            // id repeats, the last match wins.
            for (int i = 0; i < subitemList.size(); i++) {
                if (547 == subitemList.get(i).getItemId()) {//身高
                    height = subitemList.get(i).getResult();
                    LogUtil.i("-------------height=", height + "");
                } else if (566 == subitemList.get(i).getItemId()) {//体温
                    temp = subitemList.get(i).getResult();
                } else if (568 == subitemList.get(i).getItemId()) {//体重
                    weight = subitemList.get(i).getResult();
                }
            }
            tv_name1.setText("体温");
            tv_unit1.setText("℃");
            tv_name2.setText("体重");
            tv_unit2.setText("kg");
            tv_standard.setText("36~37");
            mTempChart.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(height)) {
                tv_height.setText("--");
            } else {
                tv_height.setText(height );
                // A height that is not a number makes Float.parseFloat throw NumberFormatException
                // here.
                standardWeight=getStandardWeight(Float.parseFloat(height));//设置标准体重范围
            }

            if (TextUtils.isEmpty(weight)) {
                tv_temp.setText("--");
            } else {
                // The weight result is shown in tv_temp.
                tv_temp.setText(weight);
            }

            if (TextUtils.isEmpty(temp)) {
                tv_weight.setText("--");
                tv_result.setText("");
                tv_result.setSelected(false);
            } else {
                // The temperature result is shown in tv_weight.
                tv_weight.setText(temp);
                // Bands: above 37 is 偏高, 36 to 37 inclusive is 正常, below 36 is 偏低. For example
                // 37.2 → 偏高, 36.5 → 正常, 35.8 → 偏低; setSelected(true) marks the two out-of-range
                // bands.
                if(Float.parseFloat(temp)-37.0>0){
                    tv_result.setText("偏高");
                    tv_result.setSelected(true);
                }else if (Float.parseFloat(temp)>=36.0&&Float.parseFloat(temp)<=37.0){
                    tv_result.setText("正常");
                    tv_result.setSelected(false);
                }else if (Float.parseFloat(temp)-36.0<0){
                    tv_result.setText("偏低");
                    tv_result.setSelected(true);
                }
            }
        } else {
            // With no items, the text views keep the "--" placeholders that onEvent set.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 根据身高和性别计算标准体重范围
     *
     * @param height
     */
    public String getStandardWeight(float height) {
        // Gender "1" uses (height − 70) × 0.6; any other value, null included, uses (height − 80)
        // × 0.7.
        String gender = BaseApplication.instance.getUserData().Gender;
        float weight;
        if ("1".equals(gender)) { //男性
            weight = (float) ((height - 70) * 0.6);

        } else { //女性
            weight = (float) ((height - 80) * 0.7);
        }
        // The range is that weight ±10%, with each end cut down by the int cast. Example: gender
        // "1", height 170 → 60 → "54~66".
        int minWeight = (int) (weight - weight * 0.1);
        int maxWeight = (int) (weight + weight * 0.1);
        return minWeight + "~" + maxWeight;
    }


    /**
     * 获取体重体检历史数据
     *
     * @param itemId
     * @param count
     * @param deviceId
     */
    private void getWeightRecord(String itemId, int count, String deviceId) {
        // Errors are only logged when DebugUtils.debug is set. A success goes to saveWeightData,
        // which fills the weight lists but draws nothing.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, deviceId, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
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
                Log.i(TAG, "------获取体重体检历史记录-----" + list + "----------");
                saveWeightData(list);
            }
        }));
        // No request is sent until start() is called.
        httpClient.start();
    }

    /**
     * 获取体温体检历史数据
     *
     * @param itemId
     * @param currentPage
     * @param pageSize
     * @param unit
     */
    private void getTempRecord(String itemId, int currentPage, int pageSize, int unit) {
        // Besides the paging arguments, the request names the device "KM900". A success goes to
        // saveTempData, which stores and charts the history; an error is only logged, leaving the
        // chart empty after onEvent cleared it.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, currentPage, pageSize, unit, "KM900", new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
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
        }));
        httpClient.start();
    }

    private void saveWeightData(List<SingleCheckRecordBean.DataBean> list) {
        // Old history is dropped so each reply replaces the lists instead of adding to them.
        if(weightDateList.size()>0){
            weightDateList.clear();
        }
        if(weightRecordList.size()>0){
            weightRecordList.clear();
        }
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                String date=list.get(i).getCreateDate();
                // For a createDate laid out as yyyy-MM-dd…, characters 5–6 and 8–9 give an "MM/dd"
                // label. A createDate shorter than 10 characters throws
                // StringIndexOutOfBoundsException, and a null list leaves both lists empty.
                weightDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                weightRecordList.add(list.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体重体检历史记录-----" + weightDateList + "*******" +weightRecordList+
                "----------");
    }
    private void saveTempData(List<SingleCheckRecordBean.DataBean> list) {
        if(tempDateList.size()>0){
            tempDateList.clear();
        }
        if(tempRecordList.size()>0){
            tempRecordList.clear();
        }
        if(list!=null){
            for (int i = 0; i < list.size(); i++) {
                String date=list.get(i).getCreateDate();
                tempDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                tempRecordList.add(list.get(i).getResult());
            }
        }
        Log.i(TAG, "------获取体温体检历史记录-----" + tempDateList + "*******" +tempRecordList+
                "----------");
        // The axes are set up before the data. tv_standard's text ("36~37" once refreshData has
        // run) supplies the limit lines, and 37 and 36 passed to setChartData are the same bounds
        // that colour the points.
        setXYAxisValues(mTempChart, tempDateList, tv_standard.getText().toString(), "℃");
        setChartData(mTempChart, tempRecordList, 37,36);
    }

    private void setChartData(LineChart mChart, List<String> recordList, int max,int min) {
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        // Points sit at x = 0, 1, 2… in list order, and each result must parse as a float.
        for (int i = 0; i < recordList.size(); i++) {
            yVals1.add(new Entry(i, Float.parseFloat(recordList.get(i))));
        }

        // This branch only swaps in the new values; circle colours and the comparison text are
        // left as they were.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            LineDataSet set1 = (LineDataSet) mChart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet set1;
            // create a dataset and give it a type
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

            //超过最大值，最小值的点，设置另一种颜色
            for (int i = 0; i < set1.getEntryCount(); i++) {
                System.out.println("-------" + set1.getEntryForIndex(i).getY() + "--------");
                // With max 37 and min 36: 37.4 and 35.9 get circle_color_hole_hight, and 36.6 gets
                // circle_color_hole. circleColor has eight slots, so a ninth point throws
                // ArrayIndexOutOfBoundsException.
                if (set1.getEntryForIndex(i).getY() > max) {
                    circleColor[i] = R.color.circle_color_hole_hight;
                } else if (set1.getEntryForIndex(i).getY() >= min && set1.getEntryForIndex(i).getY() <= max) {
                    circleColor[i] = R.color.circle_color_hole;
                } else {//<min
                    circleColor[i] = R.color.circle_color_hole_hight;
                }
            }

            set1.setCircleColorHoles(circleColor, getContext());
            //画点的颜色
            set1.setCircleColors(colors.subList(0, set1.getEntryCount()));
            set1.setDrawValues(false);
            // 手动显示值
            if (set1.getEntryCount() >= 2) {
                //比上次高或低
                float difValue = set1.getEntryForIndex(set1.getEntryCount() - 1).getY() -
                        set1.getEntryForIndex(set1.getEntryCount() - 2).getY();
                // The text compares the last point with the one before it, to one decimal place:
                // 36.8 then 36.5 gives a difference of −0.3 and "比上次-0.3", and a rise prints "+".
                // With fewer than two points no text is set.
                DecimalFormat df = new DecimalFormat("0.0");
                if (difValue >= 0) {
                    set1.setThanLastMoreOrLessValue("比上次+" + df.format(difValue));
                } else {
                    set1.setThanLastMoreOrLessValue("比上次-" + df.format(-difValue));
                }
            }
            // create a data object with the dataset
            LineData data = new LineData(set1);
            data.setValueTextColor(Color.rgb(4, 204, 208));
            data.setValueTextSize(10f);
            // set data
            mChart.setData(data);
        }
    }

    private void setXYAxisValues(final LineChart mChart, final List<String> dateList, final String value, final String unit) {
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAxisMinimum(0.0f);
        xAxis.setTextColor(Color.WHITE);
        xAxis.setTextSize(11f);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps an x position to its date label. The modulo wraps any index past the end,
                // and an empty dateList makes it divide by zero.
                return dateList.get((int) value % dateList.size());
            }
        });

        YAxis yAxis = mChart.getAxisLeft();
        yAxis.setTextColor(ColorTemplate.getHoloBlue());
        yAxis.setEnabled(false);
        // The y axis starts at 34, below the lower limit line at 36.
        yAxis.setAxisMinimum(34f);
        yAxis.setDrawGridLines(false);//是否显示网格背景直线
        yAxis.setDrawAxisLine(false);//是否显示线
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setGranularity(3f);// 跳跃
        yAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        // 标准范围 "min~max" 的上下限线
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(3, value.length())), value.substring(3, value.length()), LimitLine.LimitLabelPosition.LEFT_TOP));
        // For "36~37", substring(3) gives "37" for the upper line and substring(0, 2) gives "36"
        // for the lower. This needs a two-digit lower bound followed by one separator character.
        yAxis.addLimitLine(setLimitLine(Float.parseFloat(value.substring(0, 2)), value.substring(0, 2), LimitLine.LimitLabelPosition.LEFT_TOP));

        mChart.animateX(50);
    }

    /**
     * Builds a dashed white 1px line at limit, labelled with the value text at the given position.
     */
    private LimitLine setLimitLine(Float limit, String value, LimitLine.LimitLabelPosition pos) {
        LimitLine limit3 = new LimitLine(limit, value);
        limit3.setLineWidth(1f);
        limit3.setTextColor(Color.rgb(255, 255, 255));
        limit3.setLineColor(Color.rgb(255, 255, 255));
        limit3.enableDashedLine(10f, 10f, 0f);
        limit3.setLabelPosition(pos);
        limit3.setTextSize(10f);
        return limit3;
    }

    /**
     * Runs once per view from onCreateView. It hides the description and legend, allows dragging
     * and pinch zoom, and attaches MyMarkerView as the marker shown for a touched point.
     */
    private void initChart(LineChart mChart) {

        mChart.getDescription().setEnabled(false);

        mChart.setTouchEnabled(true);

        // 拖拽/缩放
        mChart.setDragDecelerationFrictionCoef(0.9f);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setDrawGridBackground(false);
        mChart.setHighlightPerDragEnabled(true);

        // 设置两个方向都可以缩放
        mChart.setPinchZoom(true);
        //  标尺
        mChart.setScaleX(1.f);

        //  背景颜色
        mChart.setBackgroundColor(Color.TRANSPARENT);

        // 设置底部的显示
        Legend legend = mChart.getLegend();

        legend.setEnabled(false); // 不显示说明

        // 创建成员视图
        MyMarkerView mv = new MyMarkerView(getActivity(), R.layout.custom_marker_view);
        // 图表将使用此视图
        mv.setChartView(mChart);

        mChart.setMarker(mv);

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
