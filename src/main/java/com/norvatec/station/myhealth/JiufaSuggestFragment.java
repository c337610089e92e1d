/*
 * Fetches a list of constitution records and shows only the first: its name, its usage text and
 * one chip per acupoint in the hot-search layout. A failed or empty response hides that row and
 * shows the no-data layout. A RefreshJiufaTizhiEvent, delivered on the main thread, repeats the
 * fetch. Tapping the row opens HealthDetailsActivity with the whole list. The fragment registers
 * on the default EventBus when its view is created and unregisters in onDestroy.
 */
package com.norvatec.station.myhealth;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.bean.TizhiListBean;
import com.norvatec.station.myhealth.event.Http_getTizhi_list_Event;
import com.norvatec.station.myhealth.event.RefreshJiufaTizhiEvent;
import com.norvatec.station.views.HotSearchLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JiufaSuggestFragment extends BaseFragment {
  public static final String TAG = "JiufaSuggestFragment";
  private String[] holeNames = { "命门", "关元" };
  @BindView(R.id.holeLayout) HotSearchLayout holeLayout;
  @BindView(R.id.tv_content) TextView tv_content;
  @BindView(R.id.ll_no_data) LinearLayout ll_no_data;
  @BindView(R.id.rl0) LinearLayout rl0;
  @BindView(R.id.tv_name) TextView tv_name;
  /**
   * Replaced on each successful fetch and passed whole to the detail screen; a tap before any load
   * sends this empty list.
   */
  private List<TizhiListBean.DataBean> tizhiList = new ArrayList<>();

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_jiufa_suggest, container, false);
    ButterKnife.bind(this, view);
    // The check avoids a second register when the view is recreated for the same instance, because
    // EventBus rejects double registration while the registration lasts until onDestroy.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    initData();
    return view;
  }

  private void initData() {
    getJiufaTizhiSuggest();
  }

  /**
   * 获取灸法体质记录
   */
  private void getJiufaTizhiSuggest() {
    Http_getTizhi_list_Event event = new Http_getTizhi_list_Event(new HttpListener<List<TizhiListBean.DataBean>>() {
      @Override
      public void onError(int code, String msg) {
        LogUtils.i(TAG, "获取灸法体质记录 error , code : " + code + " , msg : " + msg);
        // Error and empty results share one display: no-data shown, content row gone.
        ll_no_data.setVisibility(View.VISIBLE);
        rl0.setVisibility(View.GONE);
      }

      @Override
      public void onSuccess(List<TizhiListBean.DataBean> record) {
        LogUtils.i(TAG, "------获取灸法体质记录" + record + "----------");
        if (record != null && record.size() > 0) {
          ll_no_data.setVisibility(View.GONE);
          rl0.setVisibility(View.VISIBLE);
          refreshData(record);
        } else {
          ll_no_data.setVisibility(View.VISIBLE);
          rl0.setVisibility(View.GONE);
        }
      }

    });
    new HttpClient(getActivity(), event).start();
  }

  private void refreshData(List<TizhiListBean.DataBean> record) {
    tizhiList = record;
    // Only record 0 is displayed; the others reach the detail screen through tizhiList.
    if (record.size() > 0) {
      TizhiListBean.DataBean dataBean = record.get(0);
      tv_name.setText(dataBean.getName());
      tv_content.setText(dataBean.getAcupointUsage());
      // Old chips are removed first, so a refetch replaces the acupoint list instead of appending
      // to it.
      holeLayout.removeAllViews();
      List<TizhiListBean.DataBean.AccupointItemsBean> accupointItems = dataBean.getAccupointItems();
      if (accupointItems != null) {

        for (int i = 0; i < accupointItems.size(); i++) {
          // Inflated with attachToRoot false, so the layout parent is used only for layout
          // parameters and addView attaches the chip below.
          TextView tv = (TextView)LayoutInflater.from(getActivity()).inflate(R.layout.hole_name_tv, holeLayout, false);
          tv.setText(accupointItems.get(i).getName());
          // The chip's tag carries the acupoint id alongside its displayed name.
          tv.setTag(accupointItems.get(i).getAcupointId());
          holeLayout.addView(tv);
        }
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN) public void onEvent(RefreshJiufaTizhiEvent event) {
    // Re-running the request rebuilds the name, text and chips from whatever the server now
    // returns.
    getJiufaTizhiSuggest();
  }

  /**
   * 跳转详情
   */
  @OnClick(R.id.rl0) public void jumpHealthDetails() {
    Intent intent = new Intent(getActivity(), HealthDetailsActivity.class);
    intent.putExtra("type", "JiufaSuggest");
    // The raw cast requires the response list to be an ArrayList, and putParcelableArrayListExtra
    // needs its elements to be Parcelable.
    intent.putParcelableArrayListExtra("tizhiList", (ArrayList)tizhiList);
    startActivity(intent);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Matches the registration made in onCreateView, so events stop once the fragment is
    // destroyed.
    EventBus.getDefault().unregister(this);
  }
}
