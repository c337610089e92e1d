/*
 * Shows a temperature check card: a sticky refresh event with the latest check items fills the
 * value labels and a high, normal or low verdict, while a separate request fetches past
 * temperature records for the line chart. onCreateView binds the views and registers for events,
 * and onDestroyView undoes the registration. Each event resets the labels and chart, then
 * refreshData sends the history request before filling the labels, so the chart is drawn later
 * from the request callback in saveTempData. The two chart lists are fields shared across events
 * and rebuilt on each response.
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
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.report.bean.ReportRecordBean;
import com.norvatec.station.report.bean.SingleCheckRecordBean;
import com.norvatec.station.report.event.Http_getSingleCheckRecord_Event;
import com.norvatec.station.report.event.RefreshGeneralCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TempCheckFragment extends BaseFragment {

    @BindView(R.id.mTempChart)
    LineChart mTempChart;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.tv_height)
    TextView tv_height;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;
    @BindView(R.id.tv_unit2)
    TextView tv_unit2;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    /**
     * Text results picked from the event's items by item id in refreshData.
     */
    private String temp;
    private String weight;
    private String height;
    private String standardWeight;


    private static final String TAG = "TempCheckFragment";
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;
    /**
     * Parallel lists of x-axis labels and y values for the chart, rebuilt by saveTempData on each
     * history response.
     */
    private List<String> tempDateList = new ArrayList<>();
    private List<String> tempRecordList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rv = inflater.inflate(R.layout.fragment_temp_check, container, false);
        ButterKnife.bind(this, rv);

        // The subscriber is sticky, so a refresh event posted before this view existed is
        // delivered once registration happens.
        EventBus.getDefault().register(this);
        ChartUtils.initChart(mTempChart, getActivity());
        return rv;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event) {
        tv_weight.setText("--");
        tv_temp.setText("--");
        tv_height.setText("--");
        tv_result.setText("");

        // Only a chart that holds data sets is cleared; the history request in refreshData draws
        // it again.
        if (mTempChart.getData() != null && mTempChart.getData().getDataSetCount() > 0) {
            mTempChart.clear();
        }
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--温度", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {

        // The request is sent before the empty check, so the history is fetched even when the
        // event carries no items.
        getTempRecord("566", 6, "");
        if (subitemList == null || (subitemList != null && subitemList.size() <= 0)) {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            return;
        } else {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
        }

        // The fields are cleared first, so an id absent from this list shows "--". If an id
        // appears more than once, the last entry wins.
        height = weight = temp = standardWeight = null;
        // Items 547, 566 and 568 are read as height, temperature and weight; other ids are
        // ignored.
        for (int i = 0; i < subitemList.size(); i++) {
            if (547 == subitemList.get(i).getItemId()) {
                height = subitemList.get(i).getResult();
                LogUtil.i("-------------height=", "" + height);
            } else if (566 == subitemList.get(i).getItemId()) {
                temp = subitemList.get(i).getResult();
            } else if (568 == subitemList.get(i).getItemId()) {
                weight = subitemList.get(i).getResult();
            }
        }
        tv_name1.setText("体温");
        tv_unit1.setText("℃");
        tv_name2.setText("体重");
        tv_unit2.setText("kg");

        tv_standard.setText("36~37.5");
        mTempChart.setVisibility(View.VISIBLE);

        if (TextUtils.isEmpty(height)) {
            tv_height.setText("--");
        } else {
            tv_height.setText(height);
            // Height must be numeric text here, since Float.parseFloat throws otherwise.
            standardWeight = getStandardWeight(Float.parseFloat(height));
        }

        if (TextUtils.isEmpty(weight)) {
            tv_temp.setText("--");
        } else {
            tv_temp.setText(weight);
        }

        if (TextUtils.isEmpty(temp)) {
            tv_weight.setText("--");
        } else {
            tv_weight.setText(temp);
            // Above 37.5 is high, 36 to 37.5 inclusive is normal, below 36 is low; for example
            // "37.8" is 0.3 over the limit and shows 偏高 selected, while "36.5" shows 正常
            // unselected.
            if (Float.parseFloat(temp) - 37.5 > 0) {
                tv_result.setText("偏高");
                tv_result.setSelected(true);
            } else if ((Float.parseFloat(temp) >= 36 && Float.parseFloat(temp) <= 37.5)) {
                tv_result.setText("正常");
                tv_result.setSelected(false);
            } else if ((Float.parseFloat(temp) - 36) < 0) {
                tv_result.setText("偏低");
                tv_result.setSelected(true);
            }


        }


    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 根据身高获取标准体重
     */
    public String getStandardWeight(float height) {
        // Gender "1" uses (height - 70) * 0.6, any other value (height - 80) * 0.7, and the range
        // is that weight minus and plus 10 percent, each cast to int; height 170 with gender "1"
        // gives 60, so "54~66".
        float weight;
        String gender = BaseApplication.instance.getUserData().Gender;
        if ("1".equals(gender)) {
            weight = (float) ((height - 70) * 0.6);
        } else {
            weight = (float) ((height - 80) * 0.7);
        }

        int minWeight = (int) (weight - weight * 0.1);
        int maxWeight = (int) (weight + weight * 0.1);

        return minWeight + "~" + maxWeight;
    }

    /**
     * Sends a single-check-record request built from the item id, count and source; a non-empty
     * result list goes to saveTempData, while an error is only logged and leaves the chart as it
     * was.
     */
    private void getTempRecord(String itemId, int count, String sourceFrom) {
        HttpClient hcTemp = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, count, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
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
        hcTemp.start();

    }

    private void saveTempData(List<SingleCheckRecordBean.DataBean> list) {
        // Both lists are emptied first so each response replaces the earlier chart points instead
        // of adding to them.
        if (tempDateList.size() > 0) {
            tempDateList.clear();
        }
        if (tempRecordList.size() > 0) {
            tempRecordList.clear();
        }
        if (list != null && list.size() > 0) {
            String date;
            // Only the first six entries are used; a list of ten gives six points, a list of four
            // gives four.
            if (list.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    date = list.get(i).getCreateDate();
                    // Labels take characters 5-6 and 8-9 of the creation date, the month and day
                    // of a yyyy-MM-dd prefix, joined by a slash; a string shorter than ten
                    // characters makes substring throw.
                    tempDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    tempRecordList.add(list.get(i).getResult());
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    date = list.get(i).getCreateDate();
                    tempDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    tempRecordList.add(list.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取体温体检历史记录-----" + tempDateList + "*******" + tempRecordList + "----------");
        // Axis limits get a copy of the values and the range text from tv_standard, which
        // refreshData sets to 36~37.5 only on its non-empty path.
        ChartUtils.setXYAxisValuesLimit(mTempChart, tempDateList, new ArrayList<>(tempRecordList), tv_standard.getText().toString(), 1);
        // Points are drawn against 37.5 and 36.0, the same bounds the verdict in refreshData uses.
        ChartUtils.setChartData(mTempChart, tempRecordList, (float) 37.5, (float) 36.0, getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView so no further events reach this fragment's
        // destroyed views.
        EventBus.getDefault().unregister(this);
    }
}
