/*
 * Shows one pulse reading and its recent history for a report. A sticky EventBus subscription on
 * the main thread receives the report's sub-item list. onEvent resets the views and clears the
 * chart, then refreshData starts a history request for item "1468" and fills the reading and its
 * high/normal/low label from the list. When the request succeeds, saveMaiLvData rebuilds two
 * shared lists of dates and values and hands them to ChartUtils for the line chart. Registration
 * happens in onCreateView after the views are bound, and unregistration happens in onDestroy.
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
import com.github.mikephil.charting.data.LineData;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaiLvCheckFragment extends BaseFragment {
    private static final String TAG = "MaiLvCheckFragment";
    @BindView(R.id.tv_mailv)
    TextView tv_mailv;
    @BindView(R.id.tv_oxygen)
    TextView tv_oxygen;
    @BindView(R.id.tv_result_mailv)
    TextView tv_result_mailv;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.mChart)
    LineChart mChart;

//    1468 脉率
//    6 近6次

    private List<String> maiLvDateList = new ArrayList<>();
    /**
     * Date labels and values, kept index-aligned and rebuilt on each successful history response;
     * the labels are passed to ChartUtils as they are, while the values are passed once as a copy
     * and once as they are.
     */
    private List<String> maiLvRecordList = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mailv_check, container, false);
        ButterKnife.bind(this, rootView);
        // Unregistering before registering keeps a recreated view from registering the fragment
        // twice; because the subscriber is sticky, each registration delivers the latest posted
        // RefreshBloodOxygenCheck_Event at once, so the view is filled even when the event was
        // posted before this fragment existed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        EventBus.getDefault().register(this);
        ChartUtils.initChart(mChart,getActivity());
        return rootView;
    }

    /**
     * 接收血氧检查数据
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodOxygenCheck_Event event) {
        // Both values and the pulse result are reset first so an item missing from the new list
        // shows "--" (and no result) instead of the previous value.
        tv_oxygen.setText("--");
        tv_mailv.setText("--");
        tv_result_mailv.setText("");
        // The chart is cleared only when it already holds at least one data set, so the previous
        // history line does not stay on screen beside the new reading.
        if (mChart.getData() != null &&
                ((LineData) mChart.getData()).getDataSetCount() > 0) {
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血氧检查数据--mailv", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        //查询近6次脉率记录
        getMailvRecord("1468", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Each item is matched by id: 1000 fills the oxygen value and 1468 fills the pulse
            // value; other ids are ignored, and if an id repeats, the last matching item wins.
            for (int i = 0; i < subitemList.size(); i++) {
                if (1000 == subitemList.get(i).getItemId()) {
                    //血氧
                    String oxygen = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(oxygen)) {
                        tv_oxygen.setText("--");
                    } else {
                        tv_oxygen.setText(oxygen);
                    }
                } else if (1468 == subitemList.get(i).getItemId()) {
                    String mailv = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(mailv)) {
                        tv_mailv.setText("--");
                    } else {
                        tv_mailv.setText(mailv);
                        // Thresholds 100 and 60 split the reading: "105" gives 5 > 0, so 偏高 with
                        // the label selected; "72" lies in 60..100, so 正常 and unselected; "58"
                        // gives -2 < 0, so 偏低. The result must parse as a float, and "NaN" fails
                        // all three tests and leaves the label blank from onEvent.
                        if (Float.parseFloat(mailv) - 100 > 0) {
                            tv_result_mailv.setText("偏高");
                            tv_result_mailv.setSelected(true);
                        } else if (Float.parseFloat(mailv) >= 60 && Float.parseFloat(mailv) <= 100) {
                            tv_result_mailv.setText("正常");
                            tv_result_mailv.setSelected(false);
                        } else if (Float.parseFloat(mailv) - 60 < 0) {
                            tv_result_mailv.setText("偏低");
                            tv_result_mailv.setSelected(true);
                        }
                    }
                }
            }
            LogUtils.i(TAG, "tv_mailv=" + tv_mailv.getText().toString());
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取脉率体检历史记录
     *
     * @param itemId
     * @param record
     * @param reportNumber
     */
    private void getMailvRecord(String itemId, int record, String reportNumber) {
        // Asks for `record` entries of itemId with the given report number and starts the request;
        // errors are only logged, and a null or empty success list leaves the chart as onEvent
        // cleared it.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, record, reportNumber, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取脉率体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> mailvRecordBeanList) {
                LogUtils.i(TAG, "------获取脉率体检历史记录-----" + mailvRecordBeanList + "----------");

                if (mailvRecordBeanList != null && mailvRecordBeanList.size()>0) {
                    //更新UI
                    saveMaiLvData(mailvRecordBeanList);
                }
            }
        })).start();
    }

    /**
     * Both branches below keep at most the first six records in the order received, so the chart
     * never gets more points than the six requested.
     */
    private void saveMaiLvData(List<SingleCheckRecordBean.DataBean> mailvRecordBeanList) {
        //保存数据
        if (maiLvDateList.size() > 0) {
            maiLvDateList.clear();
        }
        if (maiLvRecordList.size() > 0) {
            maiLvRecordList.clear();
        }
        if (mailvRecordBeanList != null && mailvRecordBeanList.size()>0) {
            if (mailvRecordBeanList.size()>6){
                for (int i = 0; i < 6; i++) {
                    String date = mailvRecordBeanList.get(i).getCreateDate();
                    // createDate must have at least ten characters in yyyy-MM-dd form; characters
                    // 5–6 and 8–9 make the label, so "yyyy-MM-dd hh:mm" becomes "MM/dd".
                    maiLvDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    maiLvRecordList.add(mailvRecordBeanList.get(i).getResult());
                }
            }else {
                for (int i = 0; i < mailvRecordBeanList.size(); i++) {
                    String date = mailvRecordBeanList.get(i).getCreateDate();
                    maiLvDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    maiLvRecordList.add(mailvRecordBeanList.get(i).getResult());
                }
            }

        }
        LogUtils.i(TAG, "------获取脉率体检历史记录-----" + maiLvDateList + "*******" + maiLvRecordList + "----------");
        //X轴
        //设置X轴显示日期
        ChartUtils.setXYAxisValuesLimit(mChart, maiLvDateList, new ArrayList<>(maiLvRecordList), tv_standard.getText().toString(), 5);
        //设置Y轴显示的效果 最大值 最小值
        int highBloodSugarMax = 100;//最大值
        int highBloodSugarMin = 60;//最小值
        ChartUtils.setChartData(mChart, maiLvRecordList, highBloodSugarMax, highBloodSugarMin, getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, so the subscription outlives view
        // recreation and ends only when the fragment itself is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
