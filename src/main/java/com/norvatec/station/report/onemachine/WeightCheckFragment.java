/*
 * Shows the weight part of a general check report. A sticky RefreshGeneralCheck_Event hands
 * onEvent the check items, and refreshData picks out height, temperature and weight by item id,
 * derives a standard weight range from the height and the user's gender, and classifies the weight
 * against it. refreshData also requests up to 6 past weight records, and saveWeightData turns the
 * reply into month/day labels and values and draws the chart. The two paths share the standard
 * range only as the text of tv_standard, so the chart depends on refreshData having written it.
 * onCreateView registers with EventBus and onDestroyView unregisters.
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

/**
 * 体重
 */

public class WeightCheckFragment extends BaseFragment {

    private static final String TAG = "WeightCheckFragment";
    @BindView(R.id.mWeightChart)
    LineChart mWeightChart;
    @BindView(R.id.tv_standard)
    TextView tv_standard; //标准值
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_temp)
    TextView tv_temp;
    @BindView(R.id.tv_height)
    TextView tv_height;

    @BindView(R.id.tv_name1)
    TextView tv_name1;
    @BindView(R.id.tv_unit1)
    TextView tv_unit1;
    @BindView(R.id.tv_name2)
    TextView tv_name2;
    @BindView(R.id.tv_unit2)
    TextView tv_unit2;
    @BindView(R.id.tv_result)
    TextView tv_result;

    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    /**
     * Range text "min~max" from getStandardWeight, or null when the current item list has no
     * height.
     */
    private String standardWeight;
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;
    private String height;
    private String weight;
    private String temp;
    /**
     * Month/day labels and values of the latest history reply; index i of both lists belongs to
     * the same record.
     */
    private List<String> weightDateList = new ArrayList<>();
    private List<String> weightRecordList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_weight_check,container,false);
        // Views are bound before registering because registering for a sticky event can call
        // onEvent right away, and onEvent writes to these views.
        ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        //初始化图表，方便一会更新
        ChartUtils.initChart(mWeightChart,getActivity());
        return rootView;
    }

    /**
     * Sticky, so a view created after the event was posted still receives the latest one; it runs
     * on the main thread because it updates views.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshGeneralCheck_Event event){
        // Resets the shown values so fields missing from the new list show "--" and no earlier
        // classification stays visible.
        tv_weight.setText("--");
        tv_temp.setText("--");
        tv_height.setText("--");
        tv_result.setText("");
        // The chart is cleared only when it already holds data sets.
        if(mWeightChart.getData() != null  && mWeightChart.getData().getDataSetCount()>0){
            mWeightChart.clear();
        }
        subitemList = event.getSubitemList();
        refreshData(subitemList);
        LogUtil.i("接收常规检查数据--体重",""+subitemList);
    }

    //根据数据更新界面 及图表
    private void refreshData(List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList){
        //请求体重历史数据 刷新图表数据
        getWeightRecord("568",6,"");

        // With a null or empty list only the no-data layout is shown, though the history request
        // above has still been sent.
        if(subitemList != null && subitemList.size()>0){
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            // Reset so that values from an earlier event never carry over into this one.
            height = weight = temp = standardWeight = null;
            // If an item id appears more than once, its last occurrence wins.
            for(int i = 0;i<subitemList.size();i++){
                if(547== subitemList.get(i).getItemId()){ //身高
                    this.height = subitemList.get(i).getResult();
                    LogUtil.i("*******-------------height=",""+height);
                }
                if(566== subitemList.get(i).getItemId()){ //体温
                    this.temp = subitemList.get(i).getResult();
                }
                if(568== subitemList.get(i).getItemId()){ //体重
                    this.weight = subitemList.get(i).getResult();
                }
            }
            //1.获取标准体重
            if(TextUtils.isEmpty(height)){
                tv_height.setText("--");
            }else{
                // A non-numeric height makes the Float.parseFloat call below throw
                // NumberFormatException.
                tv_height.setText(height);
                //2.更新数据
                standardWeight = getStandardWeight(Float.parseFloat(height));
            }
            tv_name1.setText("体重");
            tv_unit1.setText("kg");
            tv_name2.setText("体温");
            tv_unit2.setText("℃");

            // The range text written here is what both the classification below and saveWeightData
            // read back.
            tv_standard.setText(standardWeight);
            mWeightChart.setVisibility(View.VISIBLE);

            if(TextUtils.isEmpty(weight)){
                tv_weight.setText("--");
            }else{
                tv_weight.setText(weight);
            }
            if(TextUtils.isEmpty(temp)){
                tv_temp.setText("--");
            }else{
                tv_temp.setText(temp);
            }

            // standardWeight is null when this list has no height, so the text has no '~'.
            // split then yields one element, and the weight is not classified.
            String[] split = tv_standard.getText().toString().split("~");
            // 没有标准值（如无身高）时不做判断
            if(!TextUtils.isEmpty(weight) && split.length > 1){
                // With a range of "54~66", a weight of 70 is above 66 and marked 偏胖, 60 is inside
                // and marked 正常, and 50 is below 54 and marked 偏瘦. The ends 54 and 66 count as 正常,
                // and setSelected(true) flags only the two out-of-range results.
                if(Float.parseFloat(weight) - Float.parseFloat(split[1])>0){
                    tv_result.setText("偏胖");
                    tv_result.setSelected(true);
                }else if(Float.parseFloat(weight)>=Float.parseFloat(split[0]) && Float.parseFloat(weight)<=Float.parseFloat(split[1])){
                    tv_result.setText("正常");
                    tv_result.setSelected(false);
                }else if(Float.parseFloat(weight) - Float.parseFloat(split[0])<0){
                    tv_result.setText("偏瘦");
                    tv_result.setSelected(true);
                }
            }

        }else{
            ll_content.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 计算标准体重
     * @param height 身高
     * @return 标准体重范围 "最小值~最大值"
     */
    public String getStandardWeight(float height){
        // Gender "1" uses (height - 70) * 0.6, and any other value, null included, uses (height -
        // 80) * 0.7. The range is that value plus or minus 10%, with each end truncated to an int.
        // Height 170 with gender "1" gives 60, then 54 and 66, so "54~66". Height 160 with another
        // gender gives 56, then 50.4 and 61.6, so "50~61".
        float dstWeight = 0;
        String gender = BaseApplication.instance.getUserData().Gender;
        if("1".equals(gender)){//男
            dstWeight = (float) ((height - 70) * 0.6);
        }else{
            dstWeight = (float) ((height - 80) * 0.7);
        }
        int minWeight = (int) (dstWeight - dstWeight * 0.1);
        int maxWeight = (int) (dstWeight + dstWeight * 0.1);
        return minWeight+"~"+maxWeight;

    }

    /**
     * 获取单个指标检查记录
     * @param currentItemId  体重id = 568
     */
    private void getWeightRecord(String currentItemId, int maxCount,String sourceFrom) {
        // The result comes back through the listener. Errors are only logged, and a null or empty
        // reply leaves the chart lists and the chart as they were.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(currentItemId, maxCount, sourceFrom, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取体重体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> list) {
                LogUtils.i(TAG, "------获取体重体检历史记录-----" + list + "----------");
                if (list != null && list.size()>0) {
                    saveWeightData(list);
                }
            }
        })).start();
    }

    private void saveWeightData(List<SingleCheckRecordBean.DataBean> list) {

        // Both lists are emptied before refilling so they hold only the latest reply.
        if(weightDateList.size()>0){
            weightDateList.clear();
        }
        if(weightRecordList.size()>0){
            weightRecordList.clear();
        }
        if(list != null && list.size() > 0){
            // Only the first 6 records are kept; both branches add the same fields, so together
            // they take min(size, 6) entries.
            if(list.size()>6){
                for(int i = 0;i<6;i++){
                    // createDate is read as "yyyy-MM-dd…": characters 5–6 and 8–9 become "MM/dd",
                    // and a date shorter than 10 characters throws
                    // StringIndexOutOfBoundsException.
                    String date = list.get(i).getCreateDate();
                    //取 月/日
                    weightDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    weightRecordList.add(list.get(i).getResult());
                }

            }else{
                for(int i = 0;i<list.size();i++){
                    String date = list.get(i).getCreateDate();
                    weightDateList.add(date.substring(5,7)+"/"+date.substring(8,10));
                    weightRecordList.add(list.get(i).getResult());
                }
            }
        }

        LogUtils.i(TAG, "------获取体重体检历史记录-----" + weightDateList + "*******"+weightRecordList + "----------");

        // The standard range is read back from tv_standard, so the chart uses whatever range is
        // displayed when the response arrives. Without a height there is no range and no chart.
        String[] split = tv_standard.getText().toString().split("~");

        if(split.length > 1){
            // The values go in as a new list, so changes made to it there do not reach
            // weightRecordList, which is handed to setChartData next.
            ChartUtils.setXYAxisValuesLimit(mWeightChart, weightDateList, new ArrayList<>(weightRecordList), tv_standard.getText().toString(),5);
            LogUtils.i(TAG, "------标准体重-----" + split[1]+","+split[0] + "----------");

            // The bounds are passed upper first (split[1]), then lower (split[0]).
            ChartUtils.setChartData(mWeightChart,weightRecordList,Float.parseFloat(split[1]),Float.parseFloat(split[0]),getActivity());
        }

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }
}
