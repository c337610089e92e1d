/*
 * Shows a grid of items that arrive through EventBus and opens a details screen when one is
 * tapped. onCreateView binds the grid, registers the fragment for events, and installs the click
 * handler. Each RefreshMeiRongEvent stores its type and replaces the grid's adapter with the
 * event's list. On a tap, the handler reads the stored type to choose the target screen, and the
 * fragment unregisters in onDestroy.
 */
package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.adapter.YangshenAdapter;
import com.norvatec.station.myhealth.bean.JiufaHealthbean;
import com.norvatec.station.myhealth.event.RefreshMeiRongEvent;
import com.norvatec.station.views.CustomGridView;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 灸法养生 美容item界面
 */
public class JiufaHealthItemFragment extends BaseFragment {
    @BindView(R.id.mGridView)
    CustomGridView mGridView;
    private List<String> names = new ArrayList<>();
    List<JiufaHealthbean.DataBean.ListBean> mData = new ArrayList<>();
    /**
     * Stays 0 until the first event arrives, and each event then overwrites it, so taps always use
     * the type of the list currently shown.
     */
    private int type;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jiufa_health_item, container, false);
        ButterKnife.bind(this, view);
        // The check avoids registering twice when the view is recreated for the same fragment
        // instance; EventBus throws if an already registered subscriber is registered again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initData();
        return view;
    }

    private void initData() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tracing enter and exit calls bracket the whole handler body, so both
                // branches below run between them.
                NBSEventTraceEngine.onItemClickEnter(view, position, this);
                // The item comes from the grid's current adapter, and the cast assumes that
                // adapter returns ListBean entries.
                JiufaHealthbean.DataBean.ListBean data = (JiufaHealthbean.DataBean.ListBean) mGridView.getItemAtPosition(position);
                // With type 6, only the id and title are passed to JingluoDetailsActivity; any
                // other type, for example 3, opens JiufaDetailsActivity and also passes the type
                // as an extra.
                if (type == 6) {
                    Intent intent = new Intent(getActivity(), JingluoDetailsActivity.class);
                    intent.putExtra("AcupunctureId", data.getAcupunctureId());
                    intent.putExtra("title", data.getName());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), JiufaDetailsActivity.class);
                    intent.putExtra("AcupunctureId", data.getAcupunctureId());
                    intent.putExtra("title", data.getName());
                    intent.putExtra("type", type);
                    startActivity(intent);
                }
                NBSEventTraceEngine.onItemClickExit();
            }
        });
    }
    private YangshenAdapter mAdapter;

    /**
     * @param event 接收灸法 美容列表的信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshMeiRongEvent event) {
        type = event.getmType();
        List<JiufaHealthbean.DataBean.ListBean> listBeen = event.getmData();
        // Each event gets a new adapter, so the grid shows only the latest list and nothing from
        // earlier events.
        mAdapter = new YangshenAdapter(getActivity(), listBeen);
        mGridView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This ends event delivery; it is the counterpart of the guarded registration in
        // onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
