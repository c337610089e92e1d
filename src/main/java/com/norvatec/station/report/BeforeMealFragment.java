/*
 * Shows one pre-meal blood sugar reading with a high, normal or low label, plus a line chart of
 * recent history. A sticky RefreshBloodSugarCheck_Event arrives on the main thread. onEvent resets
 * the reading, label and chart, then refreshData sets the title, starts a history request for code
 * "711", and takes item 711 from the event's list to fill the reading and reference range. When
 * the request succeeds, saveSugarData sorts the records newest first and keeps at most six
 * date/result pairs in the two list fields. It then hands them to ChartUtils, reading the axis
 * label from tv_standard at that moment. Views are bound before the EventBus registration, and the
 * registration is undone in onDestroyView.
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

public class BeforeMealFragment extends BaseFragment {
    private static final String TAG = "BeforeMealFragment";
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.tv_sugar)
    TextView tv_sugar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_chart_sugar_result)
    TextView tv_chart_sugar_result;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Chart x-axis labels in "MM/dd" form, newest first, one per entry of sugarRecordList at the
     * same index; saveSugarData empties and refills both lists on each successful request.
     */
    private List<String> sugarDateList = new ArrayList<>();
    /**
     * Raw result strings for the chart, kept in the same order as sugarDateList.
     */
    private List<String> sugarRecordList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View root = inflater.inflate(R.layout.fragment_before_meal, container, false);
        // Must come before anything below, since the @BindView fields are null until this call
        // fills them.
        ButterKnife.bind(this, root);
        // Registering delivers any pending sticky RefreshBloodSugarCheck_Event straight away, and
        // its handler writes to the bound views, so binding has to happen first.
        EventBus.getDefault().register(this);
        ChartUtils.initChart(mChart, getActivity());
        initData();
        return root;
    }

    private void initData() {
    }

    //接收广播通道传过来的数据
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodSugarCheck_Event messageEvent) {
        // Reset before each event so a list without item 711 does not leave the previous reading
        // or label on screen.
        tv_sugar.setText("--");
        tv_chart_sugar_result.setText("");
        tv_chart_sugar_result.setSelected(false);
        // getData() is null until the chart has been given data, so the null test keeps the first
        // event from failing here.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0) {
            mChart.clear();
        }
        // The list may be null or empty; setBeforeData treats both the same way and shows the
        // no-data panel.
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = messageEvent.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血糖检查数据", "" + subitemList);
    }

    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        // The title is set again on every event, not once at creation.
        tv_name.setText("餐前血糖");
        // Runs before setBeforeData, so whether tv_standard already holds the range when the
        // success callback reads it depends on when HttpClient delivers onSuccess.
        getSugarRecord("711", 6, "");
        // The 3.9 and 6.1 bounds passed here apply only to entries from the two createBy values
        // tested in setBeforeData; entries from any other source are graded against a fixed
        // 3.9~7.8.
        setBeforeData(subitemList, 711, 3.9f, 6.1f);
    }

    /**
     * Scans every entry, and each entry whose itemId equals i overwrites the range, reading and
     * label, so with duplicates the last match wins. A non-empty list with no match still shows
     * ll_content but keeps the "--" and empty label set in onEvent. Bounds are inclusive: with min
     * 3.9 and max 6.1, a result of "6.1" is not greater than 6.1 and lands in the normal branch,
     * while "6.2" gives 偏高 and selects the label.
     */
    private void setBeforeData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList, int i, float min, float max) {
        // Null and empty lists both hide the content and show the no-data layout.
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int j = 0; j < subitemList.size(); j++) {
                String createBy = subitemList.get(j).getCreateBy();  //数据来源
                // The constant is on the left of equals, so a null createBy does not throw and
                // goes to the else branch.
                if ("KM900".equals(createBy) || "KM9000".equals(createBy)) {
                    // Written only for the matched item, so the range shown comes from the
                    // matched item's source.
                    if (i == subitemList.get(j).getItemId()) {
                        // Float concatenation gives text such as "3.9~6.1". This same text later
                        // becomes the axis label that saveSugarData passes to ChartUtils.
                        tv_standard.setText(min + "~" + max);
                        String sugar = subitemList.get(j).getResult();
                        // True for both null and "", leaving the placeholder instead of a number.
                        if (TextUtils.isEmpty(sugar)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(sugar);
                            // A result that is not a number makes Float.parseFloat throw
                            // NumberFormatException out of the handler. "NaN" parses but fails all
                            // three tests, so the label keeps its reset empty text.
                            if (Float.parseFloat(sugar) > max) {
                                // Selected marks an out-of-range label; only the normal branch
                                // clears it.
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(sugar) >= min && Float.parseFloat(sugar) <= max) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(sugar) < min) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                } else {
                    // Any other or missing source uses fixed bounds, and min and max are ignored.
                    int itemId = subitemList.get(j).getItemId();
                    if (i == itemId) {
                        // Shown whatever min and max were passed.
                        tv_standard.setText("3.9~7.8");
                        String sugar = subitemList.get(j).getResult();
                        if (TextUtils.isEmpty(sugar)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(sugar);
                            if (Float.parseFloat(sugar) > 7.8f) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(sugar) >= 3.9 && Float.parseFloat(sugar) <= 7.8f) {
                                // The lower bound is compared as a double, while 3.9f from parsing
                                // "3.9" widens to slightly above 3.9, so a result of exactly "3.9"
                                // counts as normal here.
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
            // Shown for null or empty input; the reset values set in onEvent stay in the hidden
            // content.
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    private void setBloodSugarData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int j = 0; j < subitemList.size(); j++) {
                String createBy = subitemList.get(j).getCreateBy();  //数据来源
                if ("KM900".equals(createBy) || "KM9000".equals(createBy)) {
                    if (1494 == subitemList.get(j).getItemId()) {
                        String type = subitemList.get(j).getResult();
                        if ("1".equals(type)) {
                            tv_standard.setText("3.9~6.1");
                            if (711 == subitemList.get(j).getItemId()) {
                                String sugar = subitemList.get(j).getResult();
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
                        } else if ("2".equals(type)) {
                            tv_standard.setText("3.9~7.8");
                            if (693 == subitemList.get(j).getItemId()) {
                                String sugar = subitemList.get(j).getResult();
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
                        } else if ("3".equals(type)) {
                            tv_standard.setText("1.1~11.1");
                            if (776 == subitemList.get(j).getItemId()) {
                                String sugar = subitemList.get(j).getResult();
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
                    int itemId = subitemList.get(j).getItemId();
                    if (776 == itemId || 711 == itemId || 693 == itemId) {
                        String sugar = subitemList.get(j).getResult();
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

    /**
     * 获取血糖历史记录
     */
    private void getSugarRecord(String code, int pageNum, String sourceType) {
        // The request is described by Http_getSingleCheckRecord_Event, which carries code,
        // pageNum, sourceType and the listener whose callbacks fill the chart; HttpClient sends it
        // with getActivity() as context.
        HttpClient client = new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(code, pageNum, sourceType, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Errors are only logged, so the chart stays as onEvent cleared it.
                LogUtils.i(TAG, "获取血糖体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> dataBeans) {
                LogUtils.i(TAG, "------获取血糖体检历史记录-----" + dataBeans + "----------");
                // A null or empty result skips saveSugarData, so the chart stays cleared and both
                // list fields keep their previous contents.
                if (dataBeans != null && dataBeans.size() > 0) {
                    saveSugarData(dataBeans);
                }
            }

        }));
        // Nothing is sent until start is called.
        client.start();
    }

    /**
     * 保存血糖体检历史记录
     */
    private void saveSugarData(List<SingleCheckRecordBean.DataBean> dataBeans) {
        //3、先清空下list
        if (sugarDateList.size() > 0) {
            // Clearing first keeps each request's chart from adding to the points of an earlier
            // one.
            sugarDateList.clear();
        }
        if (sugarRecordList.size() > 0) {
            sugarRecordList.clear();
        }
        //3、排序
        Collections.sort(dataBeans, new Comparator<SingleCheckRecordBean.DataBean>() {
            @Override
            public int compare(SingleCheckRecordBean.DataBean lhs, SingleCheckRecordBean.DataBean rhs) {
                // Arguments are swapped to sort newest first, comparing createDate as strings.
                // This matches time order only for a fixed-width year-month-day layout; a null
                // createDate throws here. The passed list itself is reordered.
                return rhs.getCreateDate().compareTo(lhs.getCreateDate());
            }
        });
        //4、保存日期和结果数据
        if (dataBeans != null && dataBeans.size() > 0) {
            // Keeps the six newest records; with nine records only indices 0 through 5 are used.
            if (dataBeans.size() > 6) {
                for (int i = 0; i < 6; i++) {
                    String date = dataBeans.get(i).getCreateDate();
                    // For a date in yyyy-MM-dd form, characters 5–6 are the month and 8–9 the day,
                    // giving "MM/dd"; a string shorter than ten characters throws
                    // StringIndexOutOfBoundsException.
                    sugarDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    sugarRecordList.add(dataBeans.get(i).getResult());
                }
            } else {
                for (int i = 0; i < dataBeans.size(); i++) {
                    String date = dataBeans.get(i).getCreateDate();
                    sugarDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                    sugarRecordList.add(dataBeans.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取血糖体检历史记录-----" + sugarDateList + "*******" + sugarRecordList + "----------");
        //5、设置数据
        ChartUtils.setXYAxisValues(mChart, sugarDateList, tv_standard.getText().toString(), "mmol/L", -1.0f);
        // The 6.1 and 3.9 values given to the chart are fixed here, whatever range tv_standard
        // shows.
        ChartUtils.setChartData(mChart, sugarRecordList, 6.1f, 3.9f, getActivity());
    }

    /**
     * EventBus throws when the same subscriber registers twice, so unregistering at the end of
     * each view's life lets the next onCreateView register again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register() in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
