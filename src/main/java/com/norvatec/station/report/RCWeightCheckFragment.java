/*
 * Shows the weight page of the general check: the latest weight with a verdict against a range
 * derived from height and the user's gender, the latest temperature and height, and a line chart
 * of past weights bounded by that range. Each RCRefreshGeneralCheck_Event blanks the values, runs
 * refreshData on the event's item list and starts a history request. The reply goes to
 * saveWeightData, which reads the range back from tv_standard, so that view links the verdict and
 * the chart.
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
import com.norvatec.core.base.BaseApplication;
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
 * 体重检查
 */
public class RCWeightCheckFragment extends BaseFragment {
    private static final String TAG = "RCWeightCheckFragment";
    private TextView tv_name1, tv_standard, tv_unit1, tv_name2, tv_unit2, tv_height, tv_result, tv_weight, tv_temp;
    private LineChart mWeightChart;
    private String height, weight, temp;//身高、体重、体温
    /**
     * Range text "min~max" from getStandardWeight. It is set only when a height is present, and
     * otherwise keeps its earlier value.
     */
    private String standardWeight;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;//无数据布局
    @BindView(R.id.ll_content)
    LinearLayout ll_content;//有数据内容布局

    private List<String> weightDateList = new ArrayList<>();//检查日期
    private List<String> weightRecordList = new ArrayList<>();//检查记录

    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;

    // 必要的空构造函数
    public RCWeightCheckFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weight_check, container, false);
        ButterKnife.bind(this, rootView);
        // Guarded because EventBus rejects a second registration of one subscriber, which a
        // recreated view on the same instance would attempt.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView(rootView);
        ChartUtils.initChart(mWeightChart, getActivity());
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
        mWeightChart = (LineChart) view.findViewById(R.id.mWeightChart);
    }

    /**
     * Runs on the main thread because it writes to views. Blanking the slots first makes an item
     * missing from the list show "--".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshGeneralCheck_Event event) {
        tv_weight.setText("--");
        tv_temp.setText("--");
        tv_height.setText("--");
        if (mWeightChart.getData() != null && mWeightChart.getData().getDataSetCount() > 0) {
            mWeightChart.clear();
        }
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--体重", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean>
                                     subitemList) {
        // Requests history for item 568, the id read as weight below, with a count of 6 and an
        // empty source. The callback reads tv_standard when it runs, so the chart uses whatever
        // range is set by then.
        getWeightRecord("568", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // 547 maps to height, 566 to temperature and 568 to weight. Other ids are ignored, and
            // a repeated id keeps its last entry.
            for (int i = 0; i < subitemList.size(); i++) {
                if ("547".equals(subitemList.get(i).getItemId())) {
                    height = subitemList.get(i).getResult();
                    LogUtil.i("*******-------------height=", "" + height);
                } else if ("566".equals(subitemList.get(i).getItemId())) {
                    temp = subitemList.get(i).getResult();
                } else if ("568".equals(subitemList.get(i).getItemId())) {
                    weight = subitemList.get(i).getResult();
                }
            }
            if (TextUtils.isEmpty(height)) {
                tv_height.setText("--");
            } else {
                tv_height.setText(height);
                // The range needs a parsed height, so a non-numeric height makes parseFloat throw.
                standardWeight = getStandardWeight(Float.parseFloat(height));
            }
            tv_name1.setText("体重");
            tv_unit1.setText("kg");
            tv_name2.setText("体温");
            tv_unit2.setText("℃");
            // With no range yet, setText(null) leaves the view empty, so neither the verdict nor
            // the chart is drawn.
            tv_standard.setText(standardWeight);

            mWeightChart.setVisibility(View.VISIBLE);

            if (TextUtils.isEmpty(weight)) {
                tv_weight.setText("--");
            } else {
                tv_weight.setText(weight);
            }
            if (TextUtils.isEmpty(temp)) {
                tv_temp.setText("--");
            } else {
                tv_temp.setText(temp);
            }
            // Example with the range "54~66": weight 70 is above 66 and reads 偏胖, 60 lies within
            // and reads 正常, and 50 is below 54 and reads 偏瘦. The selected state marks the two
            // out-of-range cases. Without a weight or a two-part range, tv_result is left
            // unchanged.
            String[] split = tv_standard.getText().toString().split("~");
            if (!TextUtils.isEmpty(weight) && split.length > 1) {
                if (Float.parseFloat(weight) - Float.parseFloat(split[1]) > 0) {
                    tv_result.setText("偏胖");
                    tv_result.setSelected(true);
                } else if (Float.parseFloat(weight) >= Float.parseFloat(split[0]) &&
                        Float.parseFloat(weight) <= Float.parseFloat(split[1])) {
                    tv_result.setText("正常");
                    tv_result.setSelected(false);
                } else if (Float.parseFloat(weight) - Float.parseFloat(split[0]) < 0) {
                    tv_result.setText("偏瘦");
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
     * Gender "1" gives (height − 70) × 0.6, and any other value gives (height − 80) × 0.7. The
     * range is that figure ±10 %, with each end truncated to int. Example: height 170 with gender
     * "1" gives 60, so "54~66"; height 165 with another gender gives 59.5, and 53.55 and 65.45
     * truncate to "53~65".
     */
    public String getStandardWeight(float height) {
        float standardWeight;
        int standWeight;
        String userSex = BaseApplication.instance.getUserData().Gender;
        if ("1".equals(userSex)) {
            standardWeight = (float) ((height - 70) * 0.6);
        } else {
            standardWeight = (float) ((height - 80) * 0.7);
        }
        standWeight = (int) (standardWeight - (standardWeight * 0.1));//最小值
        int standWeight2 = (int) (standardWeight + (standardWeight * 0.1));//最大值
        return standWeight + "~" + standWeight2;
    }

    /**
     * Builds the history request for the item id, count and source and starts it. Errors are only
     * logged, and a null or empty reply leaves the chart untouched.
     */
    private void getWeightRecord(String itemId, int count, String sourceFrom) {
        HttpClient requestTask = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event
                (itemId, count, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
                    }

                    @Override
                    public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                        LogUtils.i(TAG, "------获取体重体检历史记录-----" + list + "----------");
                        if (list != null && list.size() > 0) {
                            saveWeightData(list);
                        }
                    }
                }));
        requestTask.start();
    }

    /**
     * Rebuilds both lists from the reply. Characters 5–6 and 8–9 of each createDate give an
     * "MM/dd" label from a "yyyy-MM-dd…" string, and the result gives the value at the same index.
     */
    private void saveWeightData(List<SingleCheckRecordBean.DataBean> list) {
        if (weightDateList.size() > 0) {
            weightDateList.clear();
        }
        if (weightRecordList.size() > 0) {
            weightRecordList.clear();
        }
        if (list != null) {
            String date;
            for (int i = 0; i < list.size(); i++) {
                date = list.get(i).getCreateDate();
                weightDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                weightRecordList.add(list.get(i).getResult());
            }
        }

        LogUtils.i(TAG, "------获取体重体检历史记录-----" + weightDateList + "*******" + weightRecordList
                + "----------");

        // Draws only when tv_standard holds a "min~max" range; its upper end, then its lower end,
        // become the bounds passed to setChartData.
        String[] split = tv_standard.getText().toString().split("~");
        if (split.length > 1) {
            ChartUtils.setXYAxisValues(mWeightChart, weightDateList, tv_standard.getText().toString(), "kg"
                    , 0F);
            LogUtils.i(TAG,"------标准重体-----"+split[1]+","+split[0]+"----------");
            ChartUtils.setChartData(mWeightChart, weightRecordList, Float.parseFloat(split[1]), Float.parseFloat(split[0]),getActivity());
        }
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
