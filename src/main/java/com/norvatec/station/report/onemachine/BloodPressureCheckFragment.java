/*
 * Shows a report's blood pressure readings for items 554 and 556, each with a high, normal or low
 * label, and a line chart of their recent history. A sticky RefreshBloodCheck_Event resets the
 * views and calls refreshData. refreshData starts two HTTP fetches of up to six past records each
 * and fills in the readings from the event's list. Each fetch's success callback rebuilds its own
 * pair of date and value lists. These four lists are shared by both callbacks, and the chart is
 * drawn by whichever callback finds both value lists non-empty. The fragment registers with
 * EventBus after its views are bound and unregisters in onDestroy.
 */
package com.norvatec.station.report.onemachine;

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
import com.norvatec.station.report.event.RefreshBloodCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 血压检查指标
 */
public class BloodPressureCheckFragment extends BaseFragment {
    private static final String TAG = "BloodPressureCheckFragment";
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.tv_shousuo)
    TextView tv_shousuo;
    @BindView(R.id.tv_shuzhang)
    TextView tv_shuzhang;
    @BindView(R.id.tv_result_shousuo)
    TextView tv_result_shousuo;
    @BindView(R.id.tv_result_shuzhnag)
    TextView tv_result_shuzhnag;
    @BindView(R.id.tv_standard_shousuo)
    TextView tv_standard_shousuo;
    @BindView(R.id.tv_standard_shuzhang)
    TextView tv_standard_shuzhang;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    /**
     * History for item 554: chart labels in MM/dd form and the matching results, index for index,
     * at most six each. The whole list is replaced on each successful fetch.
     */
    private List<String> shousuoDateList = new ArrayList<>();
    private List<String> shousuoRecordList = new ArrayList<>();
    /**
     * Same for item 556, but its dates only reach the log, because the x-axis labels come from the
     * 554 dates.
     */
    private List<String> shuzhangDateList = new ArrayList<>();
    private List<String> shuzhangRecordList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragemnt_blood_pressure, container, false);
        // Views must be bound before the register call below, because registering delivers a
        // stored sticky event at once and onEvent writes to these views.
        ButterKnife.bind(this, rootView);
        // Unregistering first keeps a recreated view from registering twice, which EventBus
        // rejects with an exception.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        //初始化图表
        ChartUtils.initChart(mChart, getActivity());
        return rootView;
    }

    /**
     * Sticky, so a report event posted before this fragment existed still reaches it on register.
     * The MAIN thread mode lets it touch views directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodCheck_Event event) {
        // The readings and their results are reset first, so old values don't stay on screen when
        // the new list lacks item 554 or 556.
        tv_shousuo.setText("--");
        tv_shuzhang.setText("--");
        tv_result_shousuo.setText("");
        tv_result_shuzhnag.setText("");
        // The chart is cleared only when it holds data sets, so old lines are gone until the new
        // history arrives.
        if (mChart.getData() != null &&
                mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血压检查数据", subitemList + "");
    }

    /**
     * The history fetches start before the list is checked, so they run even when the event
     * carries no items. Entries with other ids are skipped, and when 554 or 556 appears more than
     * once, the last entry wins.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        //获取历史记录
        getShouSuoRecord("554", 6, "");
        getShuZhangRecord("556", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            //遍历判断单项指标值
            for (int i = 0; i < subitemList.size(); i++) {
                // A non-empty result must parse as a float, or Float.parseFloat throws. Bands:
                // above 140 is high, 90 to 140 inclusive is normal, below 90 is low. For example,
                // "150" gives 150 - 140 = 10 > 0, so the high label is shown with the view
                // selected. Only out-of-range values are selected.
                if (554 == subitemList.get(i).getItemId()) {
                    String ssPressure = subitemList.get(i).getResult();
                    //如果收缩压等于null或者为空
                    if (TextUtils.isEmpty(ssPressure)) {
                        tv_shousuo.setText("--");
                    } else {
                        tv_shousuo.setText(ssPressure);
                        if (Float.parseFloat(ssPressure) - 140 > 0) {//收缩压偏高
                            tv_result_shousuo.setText("偏高");
                            tv_result_shousuo.setSelected(true);
                        } else if (Float.parseFloat(ssPressure) >= 90 && Float.parseFloat(ssPressure) <= 140) {//收缩压正常
                            tv_result_shousuo.setText("正常");
                            tv_result_shousuo.setSelected(false);
                        } else if (Float.parseFloat(ssPressure) - 90 < 0) {//收缩压偏低
                            tv_result_shousuo.setText("偏低");
                            tv_result_shousuo.setSelected(true);
                        }
                    }
                } else if (556 == subitemList.get(i).getItemId()) {
                    String szPressure = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(szPressure)) {
                        tv_shuzhang.setText("--");
                    } else {
                        tv_shuzhang.setText(szPressure);
                        // Bands for 556: above 90 is high, 60 to 90 inclusive is normal, below 60
                        // is low. For example, "55" gives 55 - 60 = -5 < 0, so the low label is
                        // shown, selected.
                        if (Float.parseFloat(szPressure) - 90 > 0) {//舒张压偏高
                            tv_result_shuzhnag.setText("偏高");
                            tv_result_shuzhnag.setSelected(true);
                        } else if (Float.parseFloat(szPressure) >= 60 && Float.parseFloat(szPressure) <= 90) {//舒张压正常
                            tv_result_shuzhnag.setText("正常");
                            tv_result_shuzhnag.setSelected(false);
                        } else if (Float.parseFloat(szPressure) - 60 < 0) {//舒张压偏低
                            tv_result_shuzhnag.setText("偏低");
                            tv_result_shuzhnag.setSelected(true);
                        }
                    }
                }
            }

        } else {
            // A null or empty list hides the readings and shows the no-data panel.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks for up to count past records of itemId and passes a non-empty success result to
     * saveShouSuoData. Errors are only logged, so the existing history lists stay as they were.
     */
    private void getShouSuoRecord(String itemId, int count, String sourceFrom) {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取收缩压体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取收缩压体检历史记录-----" + list + "----------");
                if (list != null && list.size() > 0) {
                    saveShouSuoData(list);
                }
            }
        }));
        httpClient.start();
    }

    /**
     * Same as getShouSuoRecord, but for the 556 series, feeding saveShuZhangData.
     */
    private void getShuZhangRecord(String itemId, int count, String sourceFrom) {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取舒张压体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取舒张压体检历史记录-----" + list + "----------");
                if (list != null && list.size() > 0) {
                    saveShuZhangData(list);
                }
            }
        }));
        httpClient.start();
    }

    /**
     * Keeps at most the first six records; with eight records, only indices 0 to 5 are used. Each
     * createDate becomes an MM/dd label from characters 5-6 and 8-9, so it must be at least ten
     * characters long, as in a yyyy-MM-dd prefix, or substring throws. The x-axis labels are then
     * set from these dates on every 554 fetch.
     */
    private void saveShouSuoData(List<SingleCheckRecordBean.DataBean> list) {
        if (shousuoDateList.size() > 0) {
            shousuoDateList.clear();
        }
        if (shousuoRecordList.size() > 0) {
            shousuoRecordList.clear();
        }
        if (list != null && list.size() > 0) {
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    String date = list.get(i).getCreateDate();
                    shousuoDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    shousuoRecordList.add(list.get(i).getResult());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    String date = list.get(i).getCreateDate();
                    shousuoDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    shousuoRecordList.add(list.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取收缩压体检历史记录-----" + shousuoDateList + "*******" + shousuoRecordList + "----------");
        //设置X轴的值为数据的日期
        ChartUtils.setXYAxisValues2(mChart, shousuoDateList, "mmHg");
        //如果集合返回有值
        if (shuzhangRecordList.size() > 0 && shousuoRecordList.size() > 0) {
            // The chart is drawn only once both series have points, so whichever fetch finishes
            // second draws both lines. setChartData2 reverses the lists it gets, so it gets copies.
            ChartUtils.setChartData2(mChart, new ArrayList<>(shousuoRecordList), new ArrayList<>(shuzhangRecordList), getActivity());
        }
    }

    /**
     * Mirrors saveShouSuoData for the 556 series but leaves the x-axis alone, so the axis keeps
     * the labels from the last 554 fetch.
     */
    private void saveShuZhangData(List<SingleCheckRecordBean.DataBean> list) {
        if (shuzhangDateList.size() > 0) {
            shuzhangDateList.clear();
        }
        if (shuzhangRecordList.size() > 0) {
            shuzhangRecordList.clear();
        }
        if (list != null && list.size() > 0) {
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    String date = list.get(i).getCreateDate();
                    shuzhangDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    shuzhangRecordList.add(list.get(i).getResult());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    String date = list.get(i).getCreateDate();
                    shuzhangDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    shuzhangRecordList.add(list.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取舒张压体检历史记录-----" + shuzhangDateList + "*******" + shuzhangRecordList + "----------");
        //如果集合返回有值
        if (shousuoRecordList.size() > 0 && shuzhangRecordList.size() > 0) {
            // New lists are passed, so nothing setChartData2 does to its arguments reaches the
            // shared fields.
            ChartUtils.setChartData2(mChart, new ArrayList<>(shousuoRecordList), new ArrayList<>(shuzhangRecordList), getActivity());
        }
    }

    /**
     * Ends the EventBus registration made in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
