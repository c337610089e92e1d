/*
 * Shows the latest after-meal blood sugar reading and a line chart of recent history. A sticky
 * RefreshBloodSugarCheck_Event triggers onEvent, which resets the display. refreshData then fills
 * the current value, the range and a high/normal/low label from the event's items, and starts a
 * history request for item 693 limited to 6 records. When that request succeeds, saveSugarData
 * sorts the records newest first, keeps up to six and hands dates and results to ChartUtils, using
 * tv_standard's text as an axis label. The two string lists are shared state that is rebuilt on
 * each successful response.
 */
package com.norvatec.station.report;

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
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.bean.SingleCheckRecordBean;
import com.norvatec.station.report.event.Http_getSingleCheckRecord_Event;
import com.norvatec.station.report.event.RefreshBloodSugarCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AfterMealFragment extends BaseFragment {
    private static final String TAG = "BeforeMealFragment";
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_sugar)
    TextView tv_sugar; //血糖数值
    @BindView(R.id.tv_name)
    TextView tv_name; //标题栏数据分析名字
    @BindView(R.id.tv_chart_sugar_result)
    TextView tv_chart_sugar_result; //血糖结果
    @BindView(R.id.tv_standard)
    TextView tv_standard; //标准值
    @BindView(R.id.mChart)
    LineChart mChart; //折线图

    /**
     * Chart x labels in MM/dd form, matched by index to sugarRecordList; both are emptied and
     * refilled on each non-empty history response.
     */
    private List<String> sugarDateList = new ArrayList<>();//血糖日期
    private List<String> sugarRecordList = new ArrayList<>();//血糖结果

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_before_meal, container, false);
        ButterKnife.bind(this, rootView);
        // Unregistering first stops a second onCreateView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Registration comes after binding because a stored sticky RefreshBloodSugarCheck_Event
        // can be delivered to onEvent right away, and onEvent writes to the bound views.
        EventBus.getDefault().register(this);
        ChartUtils.initChart(mChart,getActivity());
        initData();
        return rootView;
    }

    private void initData() {

    }

    /**
     * Sticky, so a refresh posted before this fragment registered is still delivered on
     * registration; it runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodSugarCheck_Event event){
        tv_sugar.setText("--"); //清空上一次的检测结果
        tv_chart_sugar_result.setText("");
        // Deselected is the normal-state look; setBeforeData selects the label only for high or
        // low values.
        tv_chart_sugar_result.setSelected(false);
        //刷新血糖表格数据
        if (mChart.getData() != null) {
            if (mChart.getData().getDataSetCount()>0){
                mChart.clear();
            }
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血糖检查数据",""+subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        tv_name.setText("餐后血糖");
        // The same item id is used twice: as a string for the history request and as an int for
        // matching the event's items.
        String itemId = "693";
        // Asks for at most 6 records with an empty source; the chart is drawn only from that
        // response, through saveSugarData, not from the items filled in below.
        getSugarRecord(itemId,6,"");
        // 3.9 and 7.8 are the normal bounds; for KM900/KM9000 items tv_standard then reads
        // "3.9~7.8", since Float.toString(3.9f) is "3.9".
        setBeforeData(subitemList,693,3.9f,7.8f);
    }

    //餐前餐后数据
    private void setBeforeData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList, int type,float minValue,float maxValue) {
        // Walks every item. Each entry whose itemId equals type overwrites tv_sugar and the label,
        // so the last matching entry wins, and tv_standard shows the range for the last entry's
        // creator. A null or empty list swaps in the no-data layout instead.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                String createBy = subitemList.get(i).getCreateBy();
                if ("KM900".equals(createBy)||"KM9000".equals(createBy)){ //判断血糖仪还是血糖试纸
                    tv_standard.setText(""+minValue+"~"+maxValue);
                    // minValue and maxValue apply only in this branch; with 3.9~7.8, a result of
                    // "8.2" gives 偏高 and selects the label, and "5.0" gives 正常.
                    if (type == subitemList.get(i).getItemId()) {
                        String sugar = subitemList.get(i).getResult();
                        if (TextUtils.isEmpty(sugar)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(sugar);
                            // Both bounds count as normal, so 7.8 and 3.9 give 正常. A non-empty
                            // result must parse as a float.
                            if (Float.parseFloat(sugar) > maxValue) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(sugar) >= minValue && Float.parseFloat(sugar) <= maxValue) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(sugar) < minValue) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                } else {
                    // Entries from other creators use the fixed bounds 3.9 and 7.8 whatever
                    // minValue and maxValue are, with the same inclusive rule.
                    tv_standard.setText("3.9~7.8");
                    if (type == subitemList.get(i).getItemId()) {
                        String sugar = subitemList.get(i).getResult();
                        if (TextUtils.isEmpty(sugar)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(sugar);
                            if (Float.parseFloat(sugar) > 7.8f) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(sugar) >= 3.9 && Float.parseFloat(sugar) <= 7.8f) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(sugar) < 3.9) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else {
            // Null and empty lists are treated alike: the whole result area is hidden, and
            // tv_sugar keeps the "--" that onEvent set.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    //血糖的不同状态数据
    private void setBloodSugarData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                String createBy = subitemList.get(i).getCreateBy();
                if ("KM900".equals(createBy)||"KM9000".equals(createBy)){ //判断血糖仪还是血糖试纸
                    // Only an entry with item id 1494 enters here, and its own result string
                    // chooses the displayed range: "1" gives 3.9~6.1, "2" gives 3.9~7.8 and "3"
                    // gives 1.1~11.1; any other value changes nothing.
                    if (1494 == subitemList.get(i).getItemId()){
                        String type = subitemList.get(i).getResult();
                        if ("1".equals(type)){
                            tv_standard.setText("3.9~6.1");
                            if (711 == subitemList.get(i).getItemId()) {
                                String sugar = subitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugar)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugar);
                                    if (Float.parseFloat(sugar) > 6.1) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugar) >= 3.9 && Float.parseFloat(sugar) <= 6.1) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugar) < 3.9) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        } else if ("2".equals(type)){
                            tv_standard.setText("3.9~7.8");
                            if (693 == subitemList.get(i).getItemId()) {
                                String sugar = subitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugar)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugar);
                                    if (Float.parseFloat(sugar) > 7.8f) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugar) >= 3.9 && Float.parseFloat(sugar) <= 7.8f) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugar) < 3.9) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        } else if ("3".equals(type)){
                            tv_standard.setText("1.1~11.1");
                            if (776 == subitemList.get(i).getItemId()) {
                                String sugar = subitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugar)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugar);
                                    if (Float.parseFloat(sugar) > 11.1) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugar) >= 1.1 && Float.parseFloat(sugar) <= 11.1) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugar) < 1.1) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        }
                    }

                } else {
                    tv_standard.setText("3.9~7.8");
                    // Other creators accept any of items 776, 711 or 693 and grade them all
                    // against 3.9~7.8, so "4.5" gives 正常 and "3.0" gives 偏低.
                    if (776 == subitemList.get(i).getItemId() || 711 == subitemList.get(i).getItemId()
                            || 693 == subitemList.get(i).getItemId()) {
                        String sugar = subitemList.get(i).getResult();
                        if (TextUtils.isEmpty(sugar)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(sugar);
                            if (Float.parseFloat(sugar) > 7.8f) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(sugar) >= 3.9 && Float.parseFloat(sugar) <= 7.8f) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(sugar) < 3.9) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    //请求血糖历史记录
    private void getSugarRecord(String itemId,int limit,String sourceFrom) {
        // The Http_getSingleCheckRecord_Event bundles the query parameters with the callback that
        // receives the parsed record list.
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId,limit,sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Failures are only logged, so the chart keeps whatever onEvent left, normally a
                // cleared chart.
                LogUtils.i(TAG, "获取血糖体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取血糖体检历史记录-----" + list + "----------");
                // Null or empty responses are skipped, which leaves the chart and both lists as
                // they were.
                if (list != null && list.size() > 0) {
                    saveSugarData(list);
                }

            }
        }));
        httpClient.start();
    }

    private void saveSugarData(List<SingleCheckRecordBean.DataBean> list) {
        // Both lists are emptied first, so each response replaces the plotted points instead of
        // adding to them.
        if (sugarDateList.size()>0)sugarDateList.clear();
        if (sugarRecordList.size()>0)sugarRecordList.clear();
        // Sorts the caller's list in place, newest first, by plain string comparison of
        // createDate; this matches date order only when every date uses the same fixed-width
        // year-month-day layout.
        Collections.sort(list, new Comparator<SingleCheckRecordBean.DataBean>() {
            @Override
            public int compare(SingleCheckRecordBean.DataBean o1, SingleCheckRecordBean.DataBean o2) {
                return o2.getCreateDate().compareTo(o1.getCreateDate());
            }
        });

        if (list != null && list.size() > 0) {
            // Keeps the six newest records; for example, 9 records plot entries 0 to 5, and 4
            // records plot all four.
            if (list.size()>6){
                for (int i = 0; i < 6; i++) {
                    String date = list.get(i).getCreateDate();
                    // Takes characters 5–6 as the month and 8–9 as the day, so a date shorter than
                    // 10 characters throws StringIndexOutOfBoundsException.
                    sugarDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    sugarRecordList.add(list.get(i).getResult());
                }
            }else {
                for (int i = 0; i < list.size(); i++) {
                    String date = list.get(i).getCreateDate();
                    sugarDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    sugarRecordList.add(list.get(i).getResult());
                }
            }

        }
        LogUtils.i(TAG, "------获取血糖体检历史记录-----" + sugarDateList+"*******"+sugarRecordList + "----------");
        // The y-axis label is tv_standard's current text, so it depends on what setBeforeData last
        // wrote there.
        ChartUtils.setXYAxisValues(mChart, sugarDateList, tv_standard.getText().toString(),"mmol/L",-1.0f);
        // 7.8 and 3.9 are the same bounds refreshData uses for grading; results are passed on as
        // strings, in newest-first order.
        ChartUtils.setChartData(mChart,sugarRecordList,7.8f,3.9f,getActivity());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView, so the sticky subscription lasts for the
        // whole fragment lifetime, even when the view is recreated.
        EventBus.getDefault().unregister(this);
    }
}
