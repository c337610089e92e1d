/*
 * Shows one report's reading for item "776" with a graded label and charts its recent history.
 * Views are bound and the fragment is registered with EventBus in onCreateView. Each
 * RCRefreshBloodSugarCheck_Event arrives on the main thread and resets the reading, label and
 * chart, then refreshData fills them from the event's list and requests six history records. A
 * non-empty response replaces the stored dates and results and redraws the chart with the same 7.8
 * and 3.9 bounds used for grading. onDestroy unregisters from the bus.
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
import com.norvatec.station.report.event.RCRefreshBloodSugarCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @描述:血糖检查
 */

public class RCBloodSugarCheckFragment extends BaseFragment {


    private static final String TAG = "BloodSugarCheckFragment";
    @BindView(R.id.mChart)
    LineChart mChart;
    @BindView(R.id.tv_sugar)
    TextView tv_sugar;
    @BindView(R.id.tv_chart_sugar_result)
    TextView tv_chart_sugar_result;
    @BindView(R.id.tv_standard)
    TextView tv_standard;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Date labels and results from the last non-empty history response, aligned by index and
     * replaced as a whole on each new one.
     */
    private List<String> sugarDateList=new ArrayList<>();
    private List<String> sugarRecordList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_before_meal, container, false);
        ButterKnife.bind(this, rootView);
        // Avoids a second registration, which EventBus rejects, when the view is created again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ChartUtils.initChart(mChart,getActivity());
        return rootView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshBloodSugarCheck_Event event) {
        tv_sugar.setText("--");
        tv_chart_sugar_result.setText("");
        tv_chart_sugar_result.setSelected(false);
        if(mChart.getData()!=null&&mChart.getData().getDataSetCount()>0){
            mChart.clear();
        }
        List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收血糖检查数据", "" + subitemList);
    }

    /**
     * The history request starts before the list is checked, so the chart updates even with no
     * readings. A null or empty list shows the no-data panel instead. A later "776" entry
     * overwrites an earlier one.
     */
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList) {
        getSugarRecord("776", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                if ("776".equals(subitemList.get(i).getItemId())) {//血糖
                    String sugar = subitemList.get(i).getResult();
                    // An empty result shows "--" and leaves the label cleared.
                    if(TextUtils.isEmpty(sugar)){
                        tv_sugar.setText("--");
                        continue;
                    }else{
                        tv_sugar.setText(sugar);
                    }
                    // Grades with inclusive bounds 3.9 and 7.8: "8.2" is high and "3.5" is low.
                    // "7.8" parses to 7.8f, fails the > 7.8f test and lands in the normal branch.
                    // Selected marks only high and low. A non-numeric result throws
                    // NumberFormatException.
                    if (Float.parseFloat(sugar)>7.8f){
                        tv_chart_sugar_result.setText("偏高");
                        tv_chart_sugar_result.setSelected(true);
                    }else if(Float.parseFloat(sugar)>=3.9&&Float.parseFloat(sugar)<=7.8f){
                        tv_chart_sugar_result.setText("正常");
                        tv_chart_sugar_result.setSelected(false);
                    }else if(Float.parseFloat(sugar)<3.9){
                        tv_chart_sugar_result.setText("偏低");
                        tv_chart_sugar_result.setSelected(true);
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
    private void getSugarRecord(String itemID, int pageSize, String startDate) {
        // Errors are only logged. A null or empty success list keeps the previous lists and leaves
        // the chart as onEvent cleared it.
        Http_getSingleCheckRecord_Event event = new Http_getSingleCheckRecord_Event(itemID,pageSize,startDate, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG,"获取血糖体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> data) {
                LogUtils.i(TAG,"------获取血糖体检历史记录-----" + data + "----------");
                if(data!=null&&data.size()>0){
                    saveSugarData(data);
                }
            }
        });
        HttpClient client = new HttpClient(getActivity(), event);
        client.start();
    }


    private void saveSugarData(List<SingleCheckRecordBean.DataBean> data) {
        if(sugarDateList.size()>0){
            sugarDateList.clear();
        }
        if(sugarRecordList.size()>0){
            sugarRecordList.clear();
        }
        if(data!=null){
            for(int i=0;i<data.size();i++){
                String date = data.get(i).getCreateDate();
                // Characters 5-6 and 8-9 of createDate give "MM/dd" for a "yyyy-MM-dd..." value;
                // shorter strings throw StringIndexOutOfBoundsException.
                sugarDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                sugarRecordList.add(data.get(i).getResult());
            }
        }
        LogUtils.i(TAG,"------获取血糖体检历史记录-----" + sugarDateList + "*******"+sugarRecordList +"----------");
        // The x axis takes the tv_standard text and unit "mmol/L". Unlike the blood pressure
        // screen, data is drawn on every save without waiting for a second series.
        ChartUtils.setXYAxisValues(mChart,sugarDateList,tv_standard.getText().toString(),"mmol/L",-1);
        ChartUtils.setChartData(mChart,sugarRecordList,7.8f,3.9f,getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView, so later refresh events are no longer
        // delivered here.
        EventBus.getDefault().unregister(this);
    }
}
