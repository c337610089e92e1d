/*
 * Shows the temperature page of the general check: the latest temperature with a verdict against
 * 36 to 37.3 ℃, the latest weight and height, and a line chart of past temperatures. onCreateView
 * binds the views, registers with the default EventBus and prepares the chart. Each
 * RCRefreshGeneralCheck_Event then blanks the values, fills them in refreshData from the event's
 * item list and starts a history request, whose reply saveTempData plots. The fragment stays
 * subscribed until onDestroy.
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
import com.norvatec.station.report.event.RCRefreshGeneralCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体温检查
 */
public class RCTempCheckFragment extends BaseFragment {
    private static final String TAG = "RCTempCheckFragment";
    /**
     * tv_weight is the first value slot, labelled by tv_name1, and tv_temp the second, labelled by
     * tv_name2; this page puts the temperature in the first slot.
     */
    private TextView tv_name1, tv_standard, tv_unit1, tv_name2, tv_unit2, tv_height, tv_result, tv_weight, tv_temp;
    private LineChart mTempChart;
    /**
     * Set from the latest list: a value whose item id is absent from that list is null.
     */
    private String height, weight, temp;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;


    /**
     * Index-aligned chart labels and values, rebuilt from each history reply.
     */
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;

    /**
     * 必要的空构造函数
     */
    public RCTempCheckFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_temp_check, container, false);
        ButterKnife.bind(this, rootView);
        // Guarded because EventBus rejects a second registration of one subscriber, which a
        // recreated view on the same instance would attempt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(rootView);
        ChartUtils.initChart(mTempChart, getActivity());
        return rootView;
    }

    private void initView(View view) {
        tv_weight = (TextView) view.findViewById(R.id.tv_weight);
        tv_temp = (TextView) view.findViewById(R.id.tv_temp);
        tv_height = (TextView) view.findViewById(R.id.tv_height);
        tv_name1 = (TextView) view.findViewById(R.id.tv_name1);
        tv_unit1 = (TextView) view.findViewById(R.id.tv_unit1);
        tv_name2 = (TextView) view.findViewById(R.id.tv_name2);
        tv_unit2 = (TextView) view.findViewById(R.id.tv_unit2);
        tv_result = (TextView) view.findViewById(R.id.tv_result);
        tv_standard = (TextView) view.findViewById(R.id.tv_standard);
        mTempChart = (LineChart) view.findViewById(R.id.mTempChart);
    }

    /**
     * Runs on the main thread because it writes to views. Blanking the slots first makes an item
     * missing from the new list show "--".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshGeneralCheck_Event event) {
        tv_weight.setText("--");
        tv_temp.setText("--");
        tv_height.setText("--");
        // Clears the chart only when it holds data sets; the history reply redraws it.
        if (mTempChart.getData() != null && mTempChart.getData().getDataSetCount() > 0) {
            mTempChart.clear();
        }
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--体温"  , "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean>
                                     subitemList) {
        // Asks for item 566, the id read as temperature below, with a count of 6 and an empty
        // source. The request goes out on every refresh, whether or not the list has items.
        getTempRecord("566", 6, "");

        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            height = null;
            weight = null;
            temp = null;
            // 547 maps to height, 566 to temperature and 568 to weight. Other ids are ignored, and
            // a repeated id keeps its last entry.
            for (int i = 0; i < subitemList.size(); i++) {
                if ("547".equals(subitemList.get(i).getItemId())) {
                    height = subitemList.get(i).getResult();
                } else if ("566".equals(subitemList.get(i).getItemId())) {
                    temp = subitemList.get(i).getResult();
                } else if ("568".equals(subitemList.get(i).getItemId())) {
                    weight = subitemList.get(i).getResult();
                }
            }
            tv_name1.setText("体温");
            tv_unit1.setText("℃");
            tv_name2.setText("体重");
            tv_unit2.setText("kg");
            // This range text is also what saveTempData passes to the chart.
            tv_standard.setText("36~37.3");

            mTempChart.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(height)) {
                tv_height.setText("--");
            } else {
                tv_height.setText(height);

            }
            if (TextUtils.isEmpty(weight)) {
                tv_temp.setText("--");
            } else {
                tv_temp.setText(weight);
            }

            // Example: "37.5" is above 37.3 and reads 偏高, "36.5" lies within the range and reads
            // 正常, and "35.8" is below 36 and reads 偏低. The selected state marks the two
            // out-of-range cases. With no temperature, tv_result keeps its old text.
            if (TextUtils.isEmpty(temp)) {
                tv_weight.setText("--");
            } else {
                tv_weight.setText(temp);
                if (Float.parseFloat(temp) - 37.3 > 0) {
                    tv_result.setText("偏高");
                    tv_result.setSelected(true);
                } else if (Float.parseFloat(temp) >= 36 && Float.parseFloat(temp) <= 37.3) {
                    tv_result.setText("正常");
                    tv_result.setSelected(false);
                } else if (Float.parseFloat(temp) - 36 < 0) {
                    tv_result.setText("偏低");
                    tv_result.setSelected(true);
                }
            }

        } else {
            // A null or empty list shows only the no-data layout.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Wraps the item id, count, source and a listener in a request event and starts it. Errors are
     * only logged, and an empty reply leaves the chart as it was.
     */
    private void getTempRecord(String itemId, int count, String sourceFrom) {
        HttpClient requestTask = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event
                (itemId, count, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取体温体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取体温体检历史记录-----" + list + "----------");
                if (list != null && list.size() > 0) {
                    saveTempData(list);
                }
            }
        }));
        requestTask.start();
    }

    /**
     * Characters 5–6 and 8–9 of each createDate form the label, so a "yyyy-MM-dd…" string gives
     * "MM/dd"; the result at the same index is the value. Both lists are cleared first so only the
     * latest reply is drawn.
     */
    private void saveTempData(List<SingleCheckRecordBean.DataBean> list) {
        if (tempDateList.size() > 0) {
            tempDateList.clear();
        }
        if (tempRecordList.size() > 0) {
            tempRecordList.clear();
        }
        if (list != null) {
            String date;
            for (int i = 0; i < list.size(); i++) {
                date = list.get(i).getCreateDate();
                tempDateList.add(date.substring(5, 7) + "/" + date.substring(8,
                        10));
                tempRecordList.add(list.get(i).getResult());
            }
        }

        LogUtils.i(TAG, "------获取体温体检历史记录-----" + tempDateList + "*******" + tempRecordList
                + "----------");
        // 37.3 and 36, the ends of the normal range, go to setChartData along with the values.
        ChartUtils.setXYAxisValues(mTempChart, tempDateList, tv_standard.getText().toString(), "℃",
                35F);
        ChartUtils.setChartData(mTempChart, tempRecordList, 37.3f,36f,getActivity());

    }

    /**
     * Pairs with the registration in onCreateView, so events keep arriving until the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
