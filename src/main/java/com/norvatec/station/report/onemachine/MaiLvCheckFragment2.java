/*
 * Shows a pulse reading and its recent history in the shared pulse layout, which initView
 * restyles. onEvent receives RCRefreshBloodCheck_Event on the main thread, resets the views,
 * clears the chart and calls refreshData. refreshData starts a history request for item "498" and
 * fills the reading and its high/normal/low label from the sub-item list. A successful request
 * passes every returned record to saveMaiLvData, which rebuilds the shared date and value lists
 * and draws them through ChartUtils. Registration follows binding in onCreateView, and onDestroy
 * unregisters.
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
import com.norvatec.station.report.event.RCRefreshBloodCheck_Event;
import com.norvatec.station.utils.ChartUtils;
import com.norvatec.station.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaiLvCheckFragment2 extends BaseFragment {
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

    //    498 脉率
//    6 近6次

    private List<String> maiLvDateList = new ArrayList<>();
    /**
     * Date labels and values, kept index-aligned, cleared and refilled on each successful history
     * response.
     */
    private List<String> maiLvRecordList = new ArrayList<>();
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.background)
    LinearLayout background;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_top)
    LinearLayout right_top;
    @BindView(R.id.tv_name1)
    TextView tv_name1;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_mailv_check, container, false);
        ButterKnife.bind(this, rootView);
        // Registering only when not yet registered avoids a second registration when the view is
        // recreated; the subscription is not sticky, so only events posted while registered reach
        // onEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ChartUtils.initChart(mChart,getActivity());
        initView();
        return rootView;
    }

    /**
     * Must run after ButterKnife.bind because it writes to bound views; right_top is made
     * INVISIBLE rather than GONE, so it still takes its space in the layout.
     */
    private void initView() {
        background.setBackgroundResource(R.drawable.yitiji_data_bg_3x);
        title.setText("脉率");
        tv_name1.setText("脉率");
        right_top.setVisibility(View.INVISIBLE);
    }

    /**
     * 接收血氧检查数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRefreshBloodCheck_Event event) {
        tv_oxygen.setText("--");
        tv_mailv.setText("--");
        tv_result_mailv.setText("");
        // The selected state would otherwise carry over from the previous reading's label, so it
        // is cleared along with the text.
        tv_result_mailv.setSelected(false);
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
        getMailvRecord("498", 6, "");
        if (subitemList != null && subitemList.size() > 0) {
            ll_content.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            for (int i = 0; i < subitemList.size(); i++) {
                // The id is compared as text, so any item whose id prints as "498" matches;
                // tv_oxygen is never filled here and stays "--" from onEvent. If several items
                // match, the last one wins.
                if ("498".equals(String.valueOf(subitemList.get(i).getItemId()))) {
                    //脉率
                    String oxygen = subitemList.get(i).getResult();
                    if (TextUtils.isEmpty(oxygen)) {
                        tv_mailv.setText("--");
                    } else {
                        tv_mailv.setText(oxygen);
                        // For "105", 105 - 100 = 5 > 0 gives 偏高, selected; "80" lies in 60..100
                        // and gives 正常; "55" gives -5 < 0, so 偏低. The result must parse as a
                        // float.
                        if (Float.parseFloat(oxygen) - 100 > 0) {
                            tv_result_mailv.setText("偏高");
                            tv_result_mailv.setSelected(true);
                        } else if (Float.parseFloat(oxygen) >= 60 && Float.parseFloat(oxygen) <= 100) {
                            tv_result_mailv.setText("正常");
                            tv_result_mailv.setSelected(false);
                        } else if (Float.parseFloat(oxygen) - 60 < 0) {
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
        // Errors are only logged; a null or empty success list leaves the chart as onEvent cleared
        // it.
        new HttpClient(getActivity(), new Http_getSingleCheckRecord_Event(itemId, record, reportNumber, new HttpListener<List<SingleCheckRecordBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取脉率体检历史记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<SingleCheckRecordBean.DataBean> mailvRecordBeanList) {
                LogUtil.i(TAG, "------获取脉率体检历史记录-----" + mailvRecordBeanList + "----------");

                if (mailvRecordBeanList != null && mailvRecordBeanList.size() > 0) {
                    //更新UI
                    saveMaiLvData(mailvRecordBeanList);
                }
            }
        })).start();
    }

    /**
     * Every record in the response is plotted in the order received, so the number of points
     * depends on how many records the server returns for the request of six.
     */
    private void saveMaiLvData(List<SingleCheckRecordBean.DataBean> mailvRecordBeanList) {
        //保存数据
        if (maiLvDateList.size() > 0) {
            maiLvDateList.clear();
        }
        if (maiLvRecordList.size() > 0) {
            maiLvRecordList.clear();
        }

        if (mailvRecordBeanList != null) {
            for (int i = 0; i < mailvRecordBeanList.size(); i++) {
                String date = mailvRecordBeanList.get(i).getCreateDate();
                // createDate must have at least ten characters in yyyy-MM-dd form; "yyyy-MM-dd
                // hh:mm" becomes "MM/dd".
                maiLvDateList.add(date.substring(5, 7) + "/" + date.substring(8, 10));
                maiLvRecordList.add(mailvRecordBeanList.get(i).getResult());
            }
        }
        LogUtils.i(TAG, "------获取脉率体检历史记录-----" + maiLvDateList + "*******" + maiLvRecordList + "----------");
        //X轴
        //设置X轴显示日期
        ChartUtils.setXYAxisValues(mChart, maiLvDateList, tv_standard.getText().toString(), "bpm", 0);
        //设置Y轴显示的效果 最大值 最小值
        int highBloodSugarMax = 100;//最大值
        int highBloodSugarMin = 60;//最小值
        ChartUtils.setChartData(mChart, maiLvRecordList, highBloodSugarMax, highBloodSugarMin, getActivity());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded registration in onCreateView, so the subscription ends only when
        // the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
