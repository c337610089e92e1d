/*
 * Shows a list of week or month records, chosen by the "type" argument. onCreateView inflates the
 * layout, binds the views, reads the argument and calls initView. initView maps the type to a
 * unit, attaches an adapter to a shared list, requests the records once, and requests them again
 * on each pull-down. A successful, non-null result replaces the list's contents and shows the
 * list. An error or null result hides the list and shows the no-data layout. Every response ends
 * the frame's refresh, and load-more is turned off.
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
import com.norvatec.station.myhealth.adapter.JingLuoListAdpter;
import com.norvatec.station.myhealth.bean.JingLuoCkeckBean;
import com.norvatec.station.myhealth.event.Http_getJingluoWeekMonthRecord_Event;

import java.util.ArrayList;
import java.util.List;

public class JingLuoListFragment extends BaseFragment {
    /**
     * 0 for "WeekReport" and 1 for "MonthReport". Any other type, or a missing one, leaves the
     * default 0, so the request then behaves the same as for a week.
     */
    private int unit;
    @BindView(R.id.lv)
    ListView lv;
    private JingLuoListAdpter adpter;
    /**
     * The same instance is handed to the adapter and then updated in place. Assigning a new list
     * to this field would leave the adapter showing the old one.
     */
    private List<JingLuoCkeckBean.DataBean> list = new ArrayList<JingLuoCkeckBean.DataBean>();
    private String type;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.listView_frame)
    PtrClassicFrameLayout ptrClassicFrameLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_jingluo_list, container, false);
        // Binding must come before initView, which uses the bound ListView, the no-data layout and
        // the frame.
        ButterKnife.bind(this, rootView);
        Bundle bundle = getArguments();
        // Expects the fragment to have been created with an arguments Bundle. A key that is absent
        // yields null.
        type = bundle.getString("type");
        initView();
        return rootView;
    }

    private void initView() {
        adpter = new JingLuoListAdpter(getActivity(), list);
        lv.setAdapter(adpter);
        // The literal comes first, so a null type simply falls through without throwing.
        if ("WeekReport".equals(type)) {
            unit = 0;
        } else if ("MonthReport".equals(type)) {
            unit = 1;
        }
        getcheckJingluoRecord();

        //为ptrClassicFrameLayout设置监听器
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down reuses the same request, with the unit fixed in initView.
                getcheckJingluoRecord();
            }
        });

        //设置是否允许加载更多
        ptrClassicFrameLayout.setLoadMoreEnable(false);


    }

    /*
        获取经络周、月报记录
    */


    private void getcheckJingluoRecord() {
        // A new client and event are built on each call, and the current unit is passed in at that
        // moment. start begins the request, and the listener receives the outcome.
        HttpClient client = new HttpClient(getActivity(), new Http_getJingluoWeekMonthRecord_Event(unit, new HttpListener<List<JingLuoCkeckBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("BaseFragment", "获取经络检查周、月记录 error , code : " + code + " , msg : " + msg);
                lv.setVisibility(View.GONE);
                ll_no_data.setVisibility(View.VISIBLE);
                // Called on both error and success so that a refresh started by a pull always
                // finishes, whichever way the request ends.
                ptrClassicFrameLayout.refreshComplete();

            }

            @Override
            public void onSuccess(List<JingLuoCkeckBean.DataBean> record) {
                LogUtils.i("BaseFragment", "request success");
                LogUtils.i("BaseFragment", "------获取经络检查周、月记录" + record + "----------");
                // Only null counts as no data. A non-null empty list still shows the ListView,
                // just with no rows.
                if (record != null) {
                    lv.setVisibility(View.VISIBLE);
                    ll_no_data.setVisibility(View.GONE);
                    // Clearing before adding replaces the earlier results instead of appending to
                    // them, so repeated refreshes do not duplicate rows.
                    list.clear();
                    list.addAll(record);
                    adpter.notifyDataSetChanged();

                } else {
                    lv.setVisibility(View.GONE);
                    ll_no_data.setVisibility(View.VISIBLE);
                }
                ptrClassicFrameLayout.refreshComplete();
            }

        }));
        client.start();
    }
}
