/*
 * Shows a grid of common diseases fetched from the server, with an empty-state layout, and opens
 * JiufaDetailsActivity for the tapped disease. onCreateView inflates and binds the layout, starts
 * the list request and then installs the item-click handler. The request's success callback
 * switches visibility between the grid and the empty layout and rebuilds the adapter. The callback
 * and the click handler share the grid's adapter and diseseaList.
 */
package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.adapter.CommonDiseaseAdapter;
import com.norvatec.station.myhealth.bean.CommonDiseaseBean;
import com.norvatec.station.myhealth.event.Http_getCommonDisease_list_Event;
import com.norvatec.station.views.CustomGridView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见疾病调理
 */

public class CommonDiseaseSuggestFragment extends BaseFragment {

    @BindView(R.id.mGridView)
    CustomGridView mGridView;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    private CommonDiseaseAdapter mAdapter;
    /**
     * Replaced as a whole by each successful response rather than appended to.
     */
    List<CommonDiseaseBean.DataBean> diseseaList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_disease_suggest, container, false);
        // Binding must come before the request and the listener setup, since both use mGridView
        // and ll_no_data.
        ButterKnife.bind(this, view);

        getDiseaseList();
        initData();

        return view;
    }

    private void getDiseaseList() {
        new HttpClient(getActivity(), new Http_getCommonDisease_list_Event(new HttpListener<List<CommonDiseaseBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                // Errors are only logged, so the grid and the empty layout keep whatever
                // visibility the layout gave them.
                LogUtils.i("BaseFragment", "获取常见疾病记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<CommonDiseaseBean.DataBean> record) {
                LogUtils.i("BaseFragment", "------获取常见疾病记录" + record + "----------");
                // Only a null result shows the empty layout. An empty list still shows the grid,
                // with zero items.
                if (record != null) {
                    ll_no_data.setVisibility(View.GONE);
                    mGridView.setVisibility(View.VISIBLE);
                    refreshData(record);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    mGridView.setVisibility(View.GONE);
                }
            }
        })).start();
    }

    private void refreshData(List<CommonDiseaseBean.DataBean> record) {
        diseseaList = record;
        // Each success builds a new adapter around the received list, so the grid shows only the
        // latest response.
        mAdapter = new CommonDiseaseAdapter(getActivity(), diseseaList);
        mGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {

        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The trace enter and exit calls bracket the handler body, so the tap is recorded
                // around the navigation.
                NBSEventTraceEngine.onItemClickEnter(view, i, this);
                // getItemAtPosition returns the adapter's item at i, which is cast back to the
                // bean type the adapter was built with.
                CommonDiseaseBean.DataBean data = (CommonDiseaseBean.DataBean) mGridView.getItemAtPosition(i);
                Intent intent = new Intent(getActivity(), JiufaDetailsActivity.class);
                // The detail screen receives the acupuncture id and the disease name, which it
                // gets under the key title.
                intent.putExtra("AcupunctureId", data.getAcupunctureId());
                intent.putExtra("title", data.getName());
                startActivity(intent);
                NBSEventTraceEngine.onItemClickExit();
            }
        });

    }

}
