/*
 * Shows one report's readings for items "554" and "556" and charts their recent history.
 * onCreateView binds the views, registers the fragment with the default EventBus and prepares the
 * chart. Each RCRefreshBloodCheck_Event arrives on the main thread, resets the views and calls
 * refreshData, which fills both readings and their labels from the event's list and starts two
 * HTTP requests of six records each. Each successful response rewrites one pair of date and result
 * lists. The chart is drawn only once both result lists hold data, so whichever response lands
 * second draws it. onDestroy unregisters from the bus.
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
import com.norvatec.station.report.event.RCRefreshBloodCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述:血压检查
 */

public class RCBloodPressureCheckFragment extends BaseFragment {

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
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Date labels and result strings from the last non-empty history response of each item, kept
     * in step index by index. They persist across refreshes and are replaced only when a new
     * non-empty response arrives. Both record lists are read by whichever save method runs last.
     */
    private List<String> shousuoDateList=new ArrayList<>();
    private List<String> shousuoRecordList=new ArrayList<>();
    private List<String> shuzhangDateList=new ArrayList<>();
    private List<String> shuzhangRecordList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragemnt_blood_pressure, container, false);
        ButterKnife.bind(this, rootView);
        // EventBus rejects registering the same subscriber twice, so this check keeps a recreated
        // view from failing here. The registration lasts until onDestroy, not just for the view's
        // lifetime.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ChartUtils.initChart(mChart,getActivity());
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshBloodCheck_Event event) {
        // Resets the readings to "--" and clears the labels so values from the previous report never
        // survive an event whose list lacks them. The chart is cleared only when it holds data sets.
        tv_shousuo.setText("--");
        tv_shuzhang.setText("--");
        tv_result_shousuo.setText("");
        tv_result_shousuo.setSelected(false);
        tv_result_shuzhnag.setText("");
        tv_result_shuzhnag.setSelected(false);
        if(mChart.getData()!=null&&mChart.getData().getDataSetCount()>0){
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血压检查数据", "" + subitemList);
    }

    /**
     * Starts both history requests before looking at the list, so the chart refreshes even when
     * the event carries no readings. A null or empty list only swaps the content panel for the
     * no-data panel. Entries are matched by item id, and a later match overwrites an earlier one.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        getShouSuoRecord("554", 6, "");
        getShuZhangRecord("556", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                if ("554".equals(subitemList.get(i).getItemId())) {//收缩压
                        String ssPressure = subitemList.get(i).getResult();
                        // An empty result shows "--" and skips grading, leaving the label as
                        // cleared by onEvent.
                        if(TextUtils.isEmpty(ssPressure)){
                            tv_shousuo.setText("--");
                            continue;
                        }else{
                            tv_shousuo.setText(ssPressure);
                        }
                        // Grades against 90 and 140 inclusive. "150" gives 150-140>0, so it shows
                        // "偏高" and is selected. "140" falls into the middle branch as "正常". "85"
                        // gives 85-90<0, so it shows "偏低" and is selected. A non-numeric result
                        // makes Float.parseFloat throw NumberFormatException.
                        if (Float.parseFloat(ssPressure)-140>0){
                            tv_result_shousuo.setText("偏高");
                            tv_result_shousuo.setSelected(true);
                        }else if(Float.parseFloat(ssPressure)>=90&&Float.parseFloat(ssPressure)<=140){
                            tv_result_shousuo.setText("正常");
                            tv_result_shousuo.setSelected(false);
                        }else if(Float.parseFloat(ssPressure)-90<0){
                            tv_result_shousuo.setText("偏低");
                            tv_result_shousuo.setSelected(true);
                        }
                    } else if ("556".equals(subitemList.get(i).getItemId())) {//舒张压
                        String szPressure = subitemList.get(i).getResult();
                    if(TextUtils.isEmpty(szPressure)){
                        tv_shuzhang.setText("--");
                        continue;
                    }else{
                        tv_shuzhang.setText(szPressure);
                    }
                        // Same grading with bounds 60 and 90: "95" is high, "90" and "60" are
                        // normal and "55" is low. Selected is set only for high or low.
                        if (Float.parseFloat(szPressure)-90>0){
                            tv_result_shuzhnag.setText("偏高");
                            tv_result_shuzhnag.setSelected(true);
                        }else if(Float.parseFloat(szPressure)>=60&&Float.parseFloat(szPressure)<=90){
                            tv_result_shuzhnag.setText("正常");
                            tv_result_shuzhnag.setSelected(false);
                        }else if(Float.parseFloat(szPressure)-60<0){
                            tv_result_shuzhnag.setText("偏低");
                            tv_result_shuzhnag.setSelected(true);
                        }
                    }
            }
        } else {
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param itemID    单项检查id
     * @param pageSize  显示记录个数
     */
    private void getShouSuoRecord(String itemID, int pageSize, String startDate) {
        // Requests up to pageSize records of one item, passing an empty startDate as is. Errors
        // are only logged. A null or empty success list leaves the stored lists and the chart as
        // they were.
        Http_getSingleCheckRecord_Event event = new Http_getSingleCheckRecord_Event(itemID,pageSize,startDate, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG,"获取收缩压体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                LogUtils.i(TAG,"------获取收缩压体检历史记录-----" + data + "----------");
                if(data!=null&&data.size()>0){
                    saveShouSuoData(data);
                }
            }
        });
        HttpClient client = new HttpClient(getActivity(), event);
        client.start();
    }

    private void getShuZhangRecord(String itemID, int pageSize, String startDate) {
        // Mirrors getShouSuoRecord but feeds saveShuZhangData. The two requests are independent,
        // so their responses can arrive in either order.
        Http_getSingleCheckRecord_Event event = new Http_getSingleCheckRecord_Event(itemID,pageSize,startDate, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG,"获取舒张压体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                LogUtils.i(TAG,"------获取舒张压体检历史记录-----" + data + "----------");
                if(data!=null&&data.size()>0){
                    saveShuZhangData(data);
                }
            }
        });
        HttpClient client = new HttpClient(getActivity(), event);
        client.start();
    }

    /**
     * Replaces the stored dates and results with the response, keeping its order, then sets the
     * chart's x axis from these dates with unit "mmHg". Only this method sets the axis, so the
     * labels follow this item's history.
     */
    private void saveShouSuoData(List<SingleCheckRecordBean.DataBean> data) {
        if(shousuoDateList.size()>0){
            shousuoDateList.clear();
        }
        if(shousuoRecordList.size()>0){
            shousuoRecordList.clear();
        }
        if(data!=null){
            for(int i=0;i<data.size();i++){
                String date = data.get(i).getCreateDate();
                // Takes characters 5-6 and 8-9 of createDate, so a "yyyy-MM-dd..." value becomes
                // "MM/dd". A value shorter than 10 characters throws
                // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
                shousuoDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                shousuoRecordList.add(data.get(i).getResult());
            }
        }
        LogUtils.i(TAG,"------获取收缩压体检历史记录-----" + shousuoDateList + "*******"+ shousuoRecordList +"----------");
        ChartUtils.setXYAxisValues2(mChart,shousuoDateList,"mmHg");
        // Drawing waits for both result lists; if the other response has not arrived yet, its own
        // save method draws instead.
        if(shuzhangRecordList.size()>0&&shousuoRecordList.size()>0){
            ChartUtils.setChartData2(mChart,shousuoRecordList,shuzhangRecordList,getActivity());
        }
    }

    /**
     * Same steps as saveShouSuoData for the other item, except that the x axis is left untouched.
     */
    private void saveShuZhangData(List<SingleCheckRecordBean.DataBean> data) {
        if(shuzhangDateList.size()>0){
            shuzhangDateList.clear();
        }
        if(shuzhangRecordList.size()>0){
            shuzhangRecordList.clear();
        }
        if(data!=null){
            for(int i=0;i<data.size();i++){
                String date = data.get(i).getCreateDate();
                shuzhangDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                shuzhangRecordList.add(data.get(i).getResult());
            }
        }
        LogUtils.i(TAG,"------获取舒张压体检历史记录-----" + shuzhangDateList + "*******"+ shuzhangRecordList +"----------");
        if(shousuoRecordList.size()>0&&shuzhangRecordList.size()>0){
            ChartUtils.setChartData2(mChart,shousuoRecordList,shuzhangRecordList,getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this the fragment no longer receives
        // refresh events.
        EventBus.getDefault().unregister(this);
    }
}
