/*
 * Shows a fixed three-step care instruction text and then requests a list of records over HTTP,
 * switching between a no-data panel and a content panel based on the reply. onCreateView inflates
 * the layout, binds the views, and calls initData, which sets the instruction text and starts the
 * request. On success, a non-null list hides the no-data panel, shows the content panel and fills
 * the list through a new adapter, while a null list does the reverse. Errors are only logged, so
 * the panels keep whatever visibility the layout gave them.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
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
import com.norvatec.station.myhealth.adapter.JingluoBaojingListAdpter;
import com.norvatec.station.myhealth.bean.JingluoBaojianBean;
import com.norvatec.station.myhealth.event.Http_getJingluoBaojian_list_Event;
import com.norvatec.station.views.MyListview;

import java.util.List;

/**
 * 经络保健按摩
 */
public class JingluobjSuggestFragment extends BaseFragment {
    @BindView(R.id.lv)
    MyListview lv;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.tv_step)
    TextView tv_step;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jingluobaojian_suggest, container, false);
        // Binding must happen before initData, because initData writes to tv_step at once and the
        // request callbacks later toggle the bound layouts.
        ButterKnife.bind(this, view);
        initData();
        return view;
    }

    private void initData() {
        // Html.fromHtml turns each <br> into a line break, so the three numbered steps show on
        // separate lines of one TextView.
        tv_step.setText(Html.fromHtml("1.通过智享家经络按摩椅智能生成的按摩手法进行局部放松。" + "<br>" +
                "2.对应如下不同部位使用“经络灸”对相应经络进行疏通按摩；再按敷贴穴位加贴穴位灸/镇痛灸/颈痛灸/肩痛灸/腰痛灸。" + "<br>" +
                "3.使用方法：镇痛灸/颈痛灸/肩痛灸/腰痛灸，每日每部位1贴，每贴使用12小时，直至症状缓解或消失。穴位灸，每穴一次，贴敷3小时，直至症状缓解或消失。"));
        //获取经络保健记录
        getJingluoBaoJianSuggest();
    }

    /**
     * 获取经络保健记录
     */
    private void getJingluoBaoJianSuggest() {
        Http_getJingluoBaojian_list_Event mEvent = new Http_getJingluoBaojian_list_Event(new HttpListener<List<JingluoBaojianBean.DataBean>>() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.i("BaseFragment", "获取经络保健记录 error , code : " + code + " , msg : " + msg);
            }

            @Override
            public void onSuccess(List<JingluoBaojianBean.DataBean> record) {
                LogUtils.i("BaseFragment", "------获取经络保健记录" + record + "----------");
                // Only null counts as no data here; an empty list still shows the content panel,
                // with an empty list inside it.
                if (record != null) {
                    ll_no_data.setVisibility(View.GONE);
                    ll_content.setVisibility(View.VISIBLE);
                    refreshData(record);
                } else {
                    ll_no_data.setVisibility(View.VISIBLE);
                    ll_content.setVisibility(View.GONE);
                }
            }
        });
        // The request starts as soon as the view is created, and the listener above runs when the
        // reply arrives.
        HttpClient mc = new HttpClient(getActivity(), mEvent);
        mc.start();
    }

    /**
     * 刷新经络保键信息
     *
     * @param record 经络保健记录数据
     */
    private void refreshData(List<JingluoBaojianBean.DataBean> record) {
        // A fresh adapter is built and set on every successful reply rather than updating an
        // existing one, so the list always shows exactly the latest records.
        JingluoBaojingListAdpter adpter = new JingluoBaojingListAdpter(getActivity(), record);
        lv.setAdapter(adpter);
        adpter.notifyDataSetChanged();
    }
}
