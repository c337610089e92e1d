/*
 * Shows two tabs of suggestion lists, one for each dataset, and requests both when the view is
 * created. initView pairs the tab headers with their underline views in the lls and views arrays
 * and selects tab 0. onClick switches the visible panel and decides the shared empty-data panel
 * from the list behind that tab. The two HTTP requests run independently: each success callback
 * stores its result list, gives its MyListview a new adapter, and touches the empty panel only
 * when its own tab is current. currentTemp, which only setFocus changes, is the tab index that
 * both paths read.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.adapter.TizhengListAdpter;
import com.norvatec.station.myhealth.adapter.TizhiListAdpter;
import com.norvatec.station.myhealth.bean.TizhengListBean;
import com.norvatec.station.myhealth.bean.TizhiListBean;
import com.norvatec.station.myhealth.event.Http_getTizheng_list_Event;
import com.norvatec.station.myhealth.event.Http_getTizhi_list_Event;
import com.norvatec.station.views.MyListview;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

public class TizhiSuggestFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.ll0)
    LinearLayout ll0;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.line0)
    View line0;
    @BindView(R.id.line1)
    View line1;

    @BindView(R.id.tv_zhutizhi)
    TextView tv_zhutizhi;
    @BindView(R.id.tv_cankaotz)
    TextView tv_cankaotz;

    @BindView(R.id.lv)
    MyListview lv;
    @BindView(R.id.lv_tizheng)
    MyListview lv_tizheng;

    @BindView(R.id.ll_tizhi)
    LinearLayout ll_tizhi;
    @BindView(R.id.ll_tizheng)
    LinearLayout ll_tizheng;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    /**
     * Index i in lls and views belongs to tab i; setFocus walks both arrays together, so they must
     * have the same length.
     */
    private LinearLayout[] lls;
    private View[] views;
    private TextView[] tvs;


    /**
     * Index of the selected tab; starting at -1 means the first setFocus(0) always applies.
     */
    private int currentTemp = -1;
    /**
     * The refresh methods replace these lists rather than refill them; onClick uses their sizes to
     * decide the empty-data panel, so both count as empty until a response arrives.
     */
    private List<TizhiListBean.DataBean> tizhiList = new ArrayList<>();
    private List<TizhengListBean.DataBean> tizhengList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tizhi_suggest, container, false);
        ButterKnife.bind(this, view);
        // initView runs first, so currentTemp is already 0 when a response callback checks it.
        initView();
        initData();
        return view;
    }

    private void initView() {
        lls = new LinearLayout[2];
        lls[0] = ll0;
        lls[1] = ll1;

        views = new View[2];
        views[0] = line0;
        views[1] = line1;

        for (int i = 0; i < lls.length; i++) {
            lls[i].setOnClickListener(this);
        }
        // Selects tab 0 and shows only its underline; ll_tizhi and ll_tizheng keep the visibility
        // the layout gives them until a tab is clicked.
        setFocus(0);

        tv_zhutizhi.setOnClickListener(this);
        tv_cankaotz.setOnClickListener(this);
        // The two text options only toggle their selected state; no list or request here depends
        // on which one is selected.
        tv_zhutizhi.setSelected(true);
    }

    private void initData() {
        getJiufaTizhiSuggest();
        getTizhengSuggest();
    }

    /**
     * Example: with tab 0 current, setFocus(1) deselects lls[0], makes views[0] INVISIBLE (it
     * keeps its space), then selects lls[1] and shows views[1]; calling setFocus(1) again changes
     * nothing.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < lls.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    lls[i].setSelected(true);
                    views[i].setVisibility(View.VISIBLE);
                } else {
                    lls[i].setSelected(false);
                    views[i].setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    @Override
    public void onClick(View v) {
        // The enter and exit calls bracket every branch, since no case returns early.
        NBSEventTraceEngine.onClickEventEnter(v, this);
        switch (v.getId()) {

            //体质
            case R.id.ll0:
                setFocus(0);
                ll_tizhi.setVisibility(View.VISIBLE);
                ll_tizheng.setVisibility(View.GONE);
                // A tab switch decides the shared panel again from this tab's list and sets this
                // tab's message, because the other tab may have left the panel visible with its
                // own text.
                if (tizhiList.size() > 0) {
                    ll_no_data.setVisibility(View.GONE);
                }else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("暂无数据");
                }
                break;
            //体征
            case R.id.ll1:
                setFocus(1);
                ll_tizhi.setVisibility(View.GONE);
                ll_tizheng.setVisibility(View.VISIBLE);
                if (tizhengList.size() > 0) {
                    ll_no_data.setVisibility(View.GONE);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    tv_no_data.setText("暂无数据，体征正常或需进行健康评估");
                }
                break;

            case R.id.tv_zhutizhi:
                tv_zhutizhi.setSelected(true);
                tv_cankaotz.setSelected(false);
                break;
            case R.id.tv_cankaotz:
                tv_zhutizhi.setSelected(false);
                tv_cankaotz.setSelected(true);
                break;
            default:
                break;
        }
        NBSEventTraceEngine.onClickEventExit();
    }






    private void getJiufaTizhiSuggest() {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getTizhi_list_Event(new HttpListener<List<TizhiListBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                // An error leaves the panels and lists as they were.
                LogUtils.i("BaseFragment", "获取灸法体质记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<TizhiListBean.DataBean> record) {
                LogUtils.i("BaseFragment", "------获取灸法体质记录" + record + "----------");
                // Only null shows the panel; an empty list hides it and becomes the tab's data.
                // The panel is shared, so only the tab on screen decides it.
                if (record != null) {
                    if (currentTemp == 0) ll_no_data.setVisibility(View.GONE);
                    refreshTizhiData(record);
                } else {
                    if (currentTemp == 0) ll_no_data.setVisibility(View.VISIBLE);
                }
            }

        }));
        httpClient.start();
    }

    private void getTizhengSuggest() {
        HttpClient httpClient = new HttpClient(getActivity(), new Http_getTizheng_list_Event(new HttpListener<List<TizhengListBean.DataBean>>() {

            @Override
            public void onError(int code, String msg) {
                LogUtils.i("BaseFragment", "获取灸法体征记录 error , code : " + code + " , msg : " + msg);


            }

            @Override
            public void onSuccess(List<TizhengListBean.DataBean> record) {
                LogUtils.i("BaseFragment", "------获取灸法体征记录" + record + "----------");
                // Unlike the other request, a null result here changes nothing on screen, and an
                // empty list still hides the panel when tab 1 is current.
                if (record != null) {
                    if (currentTemp == 1) ll_no_data.setVisibility(View.GONE);
                    refreshTizhengData(record);

                }
            }


        }));
        httpClient.start();
    }

    /**
     * A new adapter is built for each response, and the list reference is kept for onClick's size
     * check; notifyDataSetChanged right after setAdapter only asks for another redraw.
     */
    private void refreshTizhengData(List<TizhengListBean.DataBean> record) {
        tizhengList=record;
        TizhengListAdpter tizhengListAdapter = new TizhengListAdpter(getActivity(), record);
        lv_tizheng.setAdapter(tizhengListAdapter);
        tizhengListAdapter.notifyDataSetChanged();
    }

    private void refreshTizhiData(List<TizhiListBean.DataBean> record) {
        // The hint is shown as soon as any entry is not primary, and the loop stops there. For
        // example, primary then non-primary gives VISIBLE, while all-primary ends GONE. An empty
        // list skips the loop and leaves the hint as it was.
        for (int i = 0; i < record.size(); i++) {
            if (false == (record.get(i).isIsPrimary())) {
                tv_tishi.setVisibility(View.VISIBLE);
                break;
            } else {
                tv_tishi.setVisibility(View.GONE);

            }
        }
        tizhiList=record;
        TizhiListAdpter adpter = new TizhiListAdpter(getActivity(), record);
        lv.setAdapter(adpter);
        adpter.notifyDataSetChanged();
    }
}
