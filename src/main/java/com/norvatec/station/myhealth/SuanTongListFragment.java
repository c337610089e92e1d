/*
 * Shows a pull-to-refresh list of records for a week or month report, with the period chosen by
 * the "type" argument. onCreateView binds the views and reads the argument, then calls initView.
 * initView attaches the adapter to the shared list, maps type to unit and sends the first request;
 * each pull sends the same request again through getSuantongRecord. The HTTP callbacks either
 * refill the list in place and notify the adapter, or hide the list and show the empty panel, and
 * both paths end the refresh animation.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.adapter.SuanTongWeekMonthAdpter;
import com.norvatec.station.myhealth.event.Http_getSuntongWeekMonthRecord_Event;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;

import java.util.ArrayList;
import java.util.List;

public class SuanTongListFragment extends BaseFragment {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    /**
     * Backing list handed to the adapter once in initView; it is refilled in place (clear then
     * addAll), so the adapter always reads this same object.
     */
    private List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> list = new ArrayList<>();
    private SuanTongWeekMonthAdpter adpter;
    private static String TAG = SuanTongListFragment.class.getSimpleName();
    private String type;
    /**
     * Period code sent with each request: 0 for "WeekReport", 1 for "MonthReport"; any other type,
     * including null, leaves it at the int default 0.
     */
    private int unit;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_suantong_list, container, false);
        ButterKnife.bind(this, view);
        // The arguments bundle must already be set when the view is created; this read comes
        // before initView because initView maps type to unit.
        type = getArguments().getString("type");

        initView();

        return view;
    }

    private void initView() {
        adpter = new SuanTongWeekMonthAdpter(getActivity(), list, "");
        lv.setAdapter(adpter);
        if ("WeekReport".equals(type)) {
            unit = 0;
        } else if ("MonthReport".equals(type)) {
            unit = 1;
        }
        // unit is assigned above before this first call, because the request event takes it when
        // it is constructed.
        getSuantongRecord();

        // Each pull gesture builds a fresh request with the current unit; the refreshComplete call
        // in either callback ends the gesture.
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getSuantongRecord();
            }
        });
    }

    private void getSuantongRecord() {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getSuntongWeekMonthRecord_Event(unit, new HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>>() {
            @Override
            public void onError(int code, String msg) {
                ll_no_data.setVisibility(View.VISIBLE);
                lv.setVisibility(View.GONE);
                LogUtils.i(TAG, "onError: code:" + code + " msg:" + msg);
                ptrClassicFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> suantongDetailList) {
                LogUtils.i(TAG, "onSuccess:" + suantongDetailList);
                ptrClassicFrameLayout.refreshComplete();
                // A null or an empty result both take this branch; the list keeps its previous
                // rows but is hidden behind the empty panel.
                if (suantongDetailList == null || (suantongDetailList != null && suantongDetailList.isEmpty())) {
                    ll_no_data.setVisibility(View.VISIBLE);
                    lv.setVisibility(View.GONE);
                } else if (suantongDetailList != null && !suantongDetailList.isEmpty()) {
                    ll_no_data.setVisibility(View.GONE);
                    lv.setVisibility(View.VISIBLE);
                    list.clear();
                    list.addAll(suantongDetailList);
                    adpter.notifyDataSetChanged();
                }
            }
        }));
        httpClient.start();
    }
}
