/*
 * Lists check records for a week or month report in a pull-to-refresh ListView, with the period
 * taken from the "type" argument. onCreateView binds the views and reads the argument. initView
 * then wires the adapter to the shared list, sets unit and sends the first request; every pull
 * sends it again. A non-null result replaces the list contents and shows the list, while null or
 * an error shows the empty panel instead, and both callbacks end the refresh gesture.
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
import com.norvatec.station.myhealth.adapter.TiJianListAdpter;
import com.norvatec.station.myhealth.bean.TiJianListBean;
import com.norvatec.station.myhealth.event.Http_getTijianWeekMonthRecord_Event;

import java.util.ArrayList;
import java.util.List;

public class TijianListFragment extends BaseFragment {


    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;


    /**
     * The adapter is given this same list object, and the list is only refilled, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<TiJianListBean.DataBean> list = new ArrayList<>();
    private TiJianListAdpter adpter;
    private static String TAG = TijianListFragment.class.getSimpleName();
    private String type;
    /**
     * 0 for "WeekReport", 1 for "MonthReport"; any other type, including null, leaves it at 0.
     */
    private int unit;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tijian_list, container, false);
        ButterKnife.bind(this, view);
        type = getArguments().getString("type");
        initView();


        return view;

    }

    private void initView() {
        adpter = new TiJianListAdpter(getActivity(), list, "WeekMonth");
        lv.setAdapter(adpter);
        if ("WeekReport".equals(type)) {
            unit = 0;
        } else if ("MonthReport".equals(type)) {
            unit = 1;
        }
        // unit is set before this first request because the event captures it on construction.
        getcheckHistoryRecord();

        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getcheckHistoryRecord();
            }
        });
    }

    private void getcheckHistoryRecord() {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getTijianWeekMonthRecord_Event(unit, new HttpListener<List<TiJianListBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取体检周、月报 error , code : " + code + " , msg : " + msg);
                lv.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                ptrClassicFrameLayout.refreshComplete();
            }

            @Override
            public void onSuccess(List<TiJianListBean.DataBean> record) {

                LogUtils.i(TAG, "request success");
                LogUtils.i(TAG, "------获取体检周、月报" + record + "----------");
                // Only null counts as no data here: an empty list takes this branch, so the list
                // is shown with no rows and the empty panel stays hidden.
                if (record != null) {
                    lv.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(record);
                    adpter.notifyDataSetChanged();
                } else {
                    lv.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }

                // Runs after the views are updated on both branches, so the refresh header closes
                // once for each response.
                ptrClassicFrameLayout.refreshComplete();


            }
        }));
        httpClient.start();
    }


}
