/*
 * Shows one random blood-sugar reading with its grade, plus a line chart of recent readings. A
 * sticky RefreshBloodSugarCheck_Event arrives on the main thread once the view has registered with
 * EventBus. onEvent resets the readouts and clears the chart. refreshData then requests up to six
 * history records for item 776 and has setBeforeData grade the current record for that item. On
 * success, saveSugarData refills the two shared history lists and hands them to ChartUtils,
 * reusing the range text that setBeforeData wrote into tv_standard as the axis label. Registration
 * lasts from onCreateView to onDestroyView.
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
import com.github.mikephil.charting.data.LineData;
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

/****
 * 随机血糖fragment
 *
 */

public class RandomMealFragment extends BaseFragment {

    /**
     * Tag for the LogUtils calls made by the history request and by saveSugarData.
     */
    private static final String TAG = "BeforeMealFragment";

    @BindView(R.id.mChart)
    LineChart mChart;

    @BindView(R.id.tv_sugar)
    TextView tv_sugar;

    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Shows the grade 偏高, 正常 or 偏低; its selected state is true only for the two out-of-range
     * grades.
     */
    @BindView(R.id.tv_chart_sugar_result)
    TextView tv_chart_sugar_result;

    /**
     * Holds the range text shown to the user; saveSugarData also reads it back as the chart's axis
     * label, so whatever setBeforeData last wrote labels the chart.
     */
    @BindView(R.id.tv_standard)
    TextView tv_standard;

    /**
     * Exactly one of ll_no_data and ll_content is made visible by setBeforeData: ll_content when
     * the event carried any record, ll_no_data otherwise.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    //累计记录X轴
    private List<String> sugarDateList = new ArrayList<>();
    //累计记录Y轴
    private List<String> sugarRecordList = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_before_meal, container, false);
        ButterKnife.bind(this, rootView);
        // Registering delivers the latest sticky RefreshBloodSugarCheck_Event right away, and
        // onEvent writes to the views, so ButterKnife binding has to come first.
        EventBus.getDefault().register(this);

        ChartUtils.initChart(mChart, getActivity());
        initData();
        return rootView;
    }

    private void initData() {
    }

    /**
     * Sticky, so an event posted before this view registered still reaches it; MAIN mode keeps
     * every view write on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshBloodSugarCheck_Event event) {
        // Resets the readouts first so that, if no record matches item 776, they show "--" and an
        // empty, unselected grade instead of the previous event's values.
        tv_sugar.setText("--");
        tv_chart_sugar_result.setText("");
        tv_chart_sugar_result.setSelected(false);
        //隐藏掉上一次的图表刷新当前图表
        if (mChart.getData() != null && ((LineData) mChart.getData()).getDataSetCount() > 0) {
            // Clearing here means a failed or empty history request leaves the chart empty rather
            // than showing the previous curve.
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> pointSubitemsList = event.getSubitemList();
        refreshData(pointSubitemsList);
        LogUtil.i("接收血糖检查数据", pointSubitemsList + "");
    }

    /**
     * Passes 776 both as the request's string id and as the int id setBeforeData matches on, with
     * 1.1 and 11.1 as the bounds for KM900 records; the request asks for six records with an empty
     * source.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> pointSubitemsList) {
        tv_name.setText("随机血糖");
        getSugarRecord("776", 6, "");
        setBeforeData(pointSubitemsList, 776, 1.1f, 11.1f);
    }

    /**
     * 按指定检查项及标准范围显示血糖数据
     */
    private void setBeforeData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> sugarSubitemList, int mealBeforeItemId, float sugarStandard, float sugarHighStandard) {

        // A null list and an empty list both take the no-data branch.
        if (sugarSubitemList != null && sugarSubitemList.size() > 0) {//有血糖体检数据
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // The loop does not stop at a match: if several records carry the item id, the last
            // one's value and grade stay on screen.
            for (int i = 0; i < sugarSubitemList.size(); i++) {
                // Records whose creator is "KM900" or "KM9000" use the passed range, both ends
                // normal: with 1.1 to 11.1, "11.1" and "1.1" are 正常.
                String createByCode = sugarSubitemList.get(i).getCreateBy();
                if ("KM900".equals(createByCode) || "KM9000".equals(createByCode)) {
                    // The range text is written only for the matching record, so the range shown
                    // is the one used to grade it.
                    int itemId = sugarSubitemList.get(i).getItemId();
                    if (mealBeforeItemId == itemId) {
                        tv_standard.setText(sugarStandard + "~" + sugarHighStandard);
                        String result = sugarSubitemList.get(i).getResult();
                        // An empty result shows "--" and leaves the grade as onEvent reset it; a
                        // non-numeric result makes Float.parseFloat throw NumberFormatException.
                        if (TextUtils.isEmpty(result)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(result);
                            // Compares against the float bounds, so with 1.1 and 11.1, "11.2"
                            // becomes 偏高 and "1.0" becomes 偏低, both with selected set to true.
                            if (Float.parseFloat(result) > sugarHighStandard) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(result) >= sugarStandard && Float.parseFloat(result) <= sugarHighStandard) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(result) < sugarStandard) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                } else {
                    // Any other creator, including a null one, is graded against the fixed range
                    // 3.9 to 7.8, whatever bounds were passed in.
                    int itemId = sugarSubitemList.get(i).getItemId();
                    if (mealBeforeItemId == itemId) {
                        tv_standard.setText("3.9~7.8");
                        String result = sugarSubitemList.get(i).getResult();
                        if (TextUtils.isEmpty(result)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(result);
                            // Example: "8.0" is above 7.8f and shows 偏高, while "3.9" and "7.8"
                            // parse to exactly the float literals used here and so show 正常.
                            if (Float.parseFloat(result) > 7.8f) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(result) >= 3.9f && Float.parseFloat(result) <= 7.8f) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(result) < 3.9f) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else {//没有血糖体检数据
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 血糖检查数据显示
     */
    private void setBloodSugarData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> sugarSubitemList) {

        if (sugarSubitemList != null && sugarSubitemList.size() > 0) {//有血糖体检数据
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < sugarSubitemList.size(); i++) {
                String createByCode = sugarSubitemList.get(i).getCreateBy();
                if ("KM900".equals(createByCode) || "KM9000".equals(createByCode)) {
                    int itemId = sugarSubitemList.get(i).getItemId();
                    if (1494 == itemId) {
                        String result = sugarSubitemList.get(i).getResult();
                        if ("1".equals(result)) {
                            tv_standard.setText("3.9~6.1");
                            if (711 == sugarSubitemList.get(i).getItemId()) {
                                String sugarResult = sugarSubitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugarResult)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugarResult);
                                    if (Float.parseFloat(sugarResult) > 6.1) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugarResult) >= 3.9 && Float.parseFloat(sugarResult) <= 6.1) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugarResult) < 3.9) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        } else if ("2".equals(result)) {
                            tv_standard.setText("3.9~7.8");
                            if (693 == sugarSubitemList.get(i).getItemId()) {
                                String sugarResult = sugarSubitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugarResult)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugarResult);
                                    if (Float.parseFloat(sugarResult) > 7.8) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugarResult) >= 3.9 && Float.parseFloat(sugarResult) <= 7.8) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugarResult) < 3.9) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        } else if ("3".equals(result)) {//随机血糖时
                            tv_standard.setText("1.1~11.1");
                            if (776 == sugarSubitemList.get(i).getItemId()) {
                                String sugarResult = sugarSubitemList.get(i).getResult();
                                if (TextUtils.isEmpty(sugarResult)) {
                                    tv_sugar.setText("--");
                                } else {
                                    tv_sugar.setText(sugarResult);
                                    if (Float.parseFloat(sugarResult) > 11.1) {
                                        tv_chart_sugar_result.setText("偏高");
                                        tv_chart_sugar_result.setSelected(true);
                                    } else if (Float.parseFloat(sugarResult) >= 1.1 && Float.parseFloat(sugarResult) <= 11.1) {
                                        tv_chart_sugar_result.setText("正常");
                                        tv_chart_sugar_result.setSelected(false);
                                    } else if (Float.parseFloat(sugarResult) < 1.1) {
                                        tv_chart_sugar_result.setText("偏低");
                                        tv_chart_sugar_result.setSelected(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    tv_standard.setText("3.9~7.8");
                    int itemId = sugarSubitemList.get(i).getItemId();
                    if (776 == itemId || 711 == itemId || 693 == itemId) {
                        String result = sugarSubitemList.get(i).getResult();
                        if (TextUtils.isEmpty(result)) {
                            tv_sugar.setText("--");
                        } else {
                            tv_sugar.setText(result);
                            if (Float.parseFloat(result) > 7.8) {
                                tv_chart_sugar_result.setText("偏高");
                                tv_chart_sugar_result.setSelected(true);
                            } else if (Float.parseFloat(result) >= 3.9 && Float.parseFloat(result) <= 7.8) {
                                tv_chart_sugar_result.setText("正常");
                                tv_chart_sugar_result.setSelected(false);
                            } else if (Float.parseFloat(result) < 3.9) {
                                tv_chart_sugar_result.setText("偏低");
                                tv_chart_sugar_result.setSelected(true);
                            }
                        }
                    }
                }
            }
        } else {//没有血糖体检数据
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取血糖记录
     */
    private void getSugarRecord(String itemId, int recordCount, String sourceFrom) {
        // Builds the request from the item id, record count and source, then starts it; results
        // come back through the HttpListener, not as a return value.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, recordCount, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Only logs the code and message; nothing on screen signals the failure.
                LogUtils.i(TAG, "获取血糖体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> sObject) {
                LogUtils.i(TAG, "------获取血糖体检历史记录-----" + sObject + "----------");
                // A null or empty response skips saveSugarData, so the history lists keep the
                // previous refresh's values while the chart stays cleared.
                if (sObject != null && sObject.size() > 0) {
                    saveSugarData(sObject);
                }
            }
        })).start();
    }

    /**
     * 存原始数据
     */
    private void saveSugarData(List<SingleCheckRecordBean.DataBean> sObject) {
        // Both lists are fields reused across refreshes, so they are emptied before refilling;
        // index i in one pairs with index i in the other.
        if (sugarDateList.size() > 0) {
            sugarDateList.clear();
        }
        if (sugarRecordList.size() > 0) {
            sugarRecordList.clear();
        }
        //按照日期降序排列
        Collections.sort(sObject, new Comparator<SingleCheckRecordBean.DataBean>() {
            @Override
            public int compare(SingleCheckRecordBean.DataBean lhs, SingleCheckRecordBean.DataBean rhs) {
                // Compares the createDate strings with rhs first, which sorts newest first in
                // place; this matches date order only for fixed-width, year-first text. A null
                // createDate throws NullPointerException.
                return rhs.getCreateDate().compareTo(lhs.getCreateDate());
            }
        });

        if (sObject != null && sObject.size() > 0) {
            // Both branches add the first min(size, 6) sorted entries: nine records give six
            // points and three records give three.
            if (sObject.size() > 6) {//如果返回的集合大于6，只取最新的6个
                for (int i = 0; i < 6; i++) {
                    String creatDate = sObject.get(i).getCreateDate();
                    // For a createDate shaped yyyy-MM-dd, substring(5, 7) is the month and
                    // substring(8, 10) the day, giving an MM/dd label; text shorter than 10
                    // characters throws StringIndexOutOfBoundsException.
                    sugarDateList.add(creatDate.substring(5, 7) + "/" + creatDate.substring(8, 10));
                    sugarRecordList.add(sObject.get(i).getResult());
                }
            } else {
                for (int i = 0; i < sObject.size(); i++) {
                    String creatDate = sObject.get(i).getCreateDate();
                    sugarDateList.add(creatDate.substring(5, 7) + "/" + creatDate.substring(8, 10));
                    sugarRecordList.add(sObject.get(i).getResult());
                }
            }
        }
        LogUtils.i(TAG, "------获取血糖体检历史记录-----" + sugarDateList + "*******" + sugarRecordList + "----------");
        // Uses whatever range text tv_standard currently holds as the axis label, with mmol/L as
        // the unit.
        ChartUtils.setXYAxisValues(mChart, sugarDateList, tv_standard.getText().toString(), "mmol/L", -1f);
        // The bounds 11.1 and 1.1 are passed no matter which range graded the current reading.
        ChartUtils.setChartData(mChart, sugarRecordList, 11.1f, 1.1f, this.getActivity());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }
}
