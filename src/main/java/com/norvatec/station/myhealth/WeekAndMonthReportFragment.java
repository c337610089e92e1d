/*
 * Shows three counts for either a weekly or a monthly period, and opens the matching list screen
 * when one of three rows is tapped. onCreateView binds the views, registers with EventBus and
 * calls initView. initView reads the reportType argument, maps it to unit and starts the count
 * request. getCheckCount sends unit through Http_GetCheckCount_Event and writes the three returned
 * counts, or zero on error, into the text views. Member-switch and refresh events rerun the same
 * request, and onDestroy unregisters from EventBus.
 */
package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.EventApi;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.bean.CheckCountBean;
import com.norvatec.station.myhealth.event.Http_GetCheckCount_Event;
import com.norvatec.station.myhealth.event.RefreshWeekMonthReportEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeekAndMonthReportFragment extends BaseFragment {
    private String reportType;//WeekReport or MonthReport
    private int unit;// 0 , 1
    @BindView(R.id.tv_tijian)
    TextView tv_tijian;
    @BindView(R.id.tv_suantong)
    TextView tv_suantong;
    @BindView(R.id.tv_jingluo)
    TextView tv_jingluo;
    private static String TAG = "WeekAndMonthReportFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_week_month, container, false);
        ButterKnife.bind(this, rootView);
        // The isRegistered check stops a second onCreateView on the same instance from registering
        // twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        return rootView;
    }

    private void initView() {
        // The arguments must carry a reportType string. A value other than WeekReport or
        // MonthReport leaves unit unchanged, which is 0 on first creation.
        reportType = getArguments().getString("reportType");
        if (reportType.equals("WeekReport")) {
            unit = 0;
        } else if (reportType.equals("MonthReport")) {
            unit = 1;
        }
        // The first load runs as soon as the view is created, before onResume.
        getCheckCount();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void getCheckCount() {
        // unit is read when the event is built, so each request uses the period chosen in
        // initView. The listener writes into the views bound in onCreateView.
        new HttpClient(getActivity(), new Http_GetCheckCount_Event(unit, new HttpListener<CheckCountBean.DataBean>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取体检次数 error , code : " + code + " , msg : " + msg);
                // On failure all three counts show 0 instead of keeping any earlier value.
                tv_tijian.setText("0");
                tv_suantong.setText("0");
                tv_jingluo.setText("0");
            }

            @Override
            public void onSuccess(CheckCountBean.DataBean record) {
                LogUtils.i(TAG, "------获取体检次数" + record + "----------");
                // A null record leaves the previous text in place. Concatenating with the empty
                // string turns each count into text, so 3 becomes "3".
                if (record != null) {
                    tv_tijian.setText("" + record.getHealthReportCount());
                    tv_suantong.setText("" + record.getPainTestCount());
                    tv_jingluo.setText("" + record.getMeridianMassageCount());
                }
            }
        })).start();
    }

    /**
     * The three rows share one handler. The switch maps each row id to list position 0, 1 or 2,
     * and any other id does nothing.
     */
    @OnClick({R.id.rl_tijian, R.id.rl_suantong, R.id.rl_jingluo})
    protected void goToReportList(View v) {
        switch (v.getId()) {
            case R.id.rl_tijian:
                goToWeekMonthList(0);
                break;
            case R.id.rl_suantong:
                goToWeekMonthList(1);
                break;
            case R.id.rl_jingluo:
                goToWeekMonthList(2);
                break;
        }
    }

    /**
     * The list screen receives the same reportType this fragment was created with, together with
     * the chosen position.
     */
    private void goToWeekMonthList(int position) {
        Intent intent = new Intent(getActivity(), WeekMonthListActivity.class);
        intent.putExtra("reportType", reportType);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    /**
     * This runs on the main thread because the callback writes to views. It re-fetches the counts
     * after a member switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventApi.SwitchMember switchMember) {
        getCheckCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshWeekMonthReportEvent event) {
        getCheckCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This is the counterpart of the registration in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
