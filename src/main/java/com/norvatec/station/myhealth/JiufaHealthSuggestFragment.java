/*
 * Shows six tabs, each a container, an underline and a label, above a pager of six item fragments,
 * and fetches the recommendation records over HTTP once its views are bound. A successful response
 * fills the tab labels with the record names and posts record 0's list and child id as a
 * RefreshMeiRongEvent on the default EventBus. Tab clicks and page swipes both go through setFocus
 * to highlight one tab and move the pager. Each then posts the chosen record's data, but only when
 * mData has a record at that index. mData and currentTemp are the state shared by the network
 * callback and the click and swipe handlers.
 */
package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.norvatec.station.myhealth.adapter.WeekReportAdapter;
import com.norvatec.station.myhealth.bean.JiufaHealthbean;
import com.norvatec.station.myhealth.event.Http_getJiufa_Suggest_Event;
import com.norvatec.station.myhealth.event.RefreshMeiRongEvent;
import com.norvatec.station.views.AdaptiveHeightViewPager;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class JiufaHealthSuggestFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
  @BindView(R.id.mScrollView) HorizontalScrollView mScrollView;
  @BindView(R.id.ll0) LinearLayout ll0;
  @BindView(R.id.ll1) LinearLayout ll1;
  @BindView(R.id.ll2) LinearLayout ll2;
  @BindView(R.id.ll3) LinearLayout ll3;
  @BindView(R.id.ll4) LinearLayout ll4;
  @BindView(R.id.ll5) LinearLayout ll5;
  /**
   * lls, views and tvs are filled in initView with the same index order, so index i names the same
   * tab in all three arrays and the same pager page.
   */
  private LinearLayout[] lls;
  @BindView(R.id.line0) View line0;
  @BindView(R.id.line1) View line1;
  @BindView(R.id.line2) View line2;
  @BindView(R.id.line3) View line3;
  @BindView(R.id.line4) View line4;
  @BindView(R.id.line5) View line5;
  private View[] views;
  @BindView(R.id.tv0) TextView tv0;
  @BindView(R.id.tv1) TextView tv1;
  @BindView(R.id.tv2) TextView tv2;
  @BindView(R.id.tv3) TextView tv3;
  @BindView(R.id.tv4) TextView tv4;
  @BindView(R.id.tv5) TextView tv5;
  private TextView[] tvs;
  @BindView(R.id.mViewPager) AdaptiveHeightViewPager mViewPager;
  private List<Fragment> fragmentList = new ArrayList<Fragment>();
  /**
   * Starts at -1, so the first setFocus(0) is never skipped by the equality check.
   */
  private int currentTemp = -1;
  /**
   * Empty until a response arrives, then replaced by refreshData, so every handler checks its size
   * before indexing.
   */
  List<JiufaHealthbean.DataBean> mData = new ArrayList<>();
  private List<String> names = new ArrayList<>();

  @Nullable @Override public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_jiufa_health_suggest, container, false);
    ButterKnife.bind(this, view);
    initView();
    // Runs after initView because refreshData writes labels through tvs, which initView fills.
    getJiufaHealthSuggest();
    return view;
  }

  /**
   * 获取灸法养身推荐
   */
  private void getJiufaHealthSuggest() {
    Http_getJiufa_Suggest_Event event = new Http_getJiufa_Suggest_Event(new HttpListener<List<JiufaHealthbean.DataBean>>() {
      @Override
      public void onError(int code, String msg) {
        LogUtils.i("BaseFragment", "获取灸法养身记录 error , code : " + code + " , msg : " + msg);
      }

      @Override
      public void onSuccess(List<JiufaHealthbean.DataBean> record) {
        LogUtils.i("BaseFragment", "------获取灸法养身记录" + record + "----------");
        // A null result leaves the labels as the layout defines them, and an error is only logged.
        if (record != null) {
          refreshData(record);
        }
      }
    });
    new HttpClient(getActivity(), event).start();
  }

  private void refreshData(List<JiufaHealthbean.DataBean> record) {
    mData = record;
    names.clear();
    for (int i= 0 ;i<record.size();i++)
    {
      JiufaHealthbean.DataBean dataBean = record.get(i);
      dataBean.getList();
      names.add(dataBean.getMoxibustionName());
    }
    // Bounded by both sizes: 8 records label tabs 0 to 5 only, and 3 records leave tabs 3 to 5
    // unchanged.
    for (int i = 0 ;i<names.size() && i<tvs.length;i++)
    {
      tvs[i].setText(names.get(i));
    }
    // Posts record 0 whichever tab is focused when the response arrives.
    if (mData != null && mData.size() > 0) {
      EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(0).getList(), mData.get(0).getAcupunctureChildId()));
    }
  }

  private void initView() {
    lls = new LinearLayout[6];
    lls[0] = ll0;
    lls[1] = ll1;
    lls[2] = ll2;
    lls[3] = ll3;
    lls[4] = ll4;
    lls[5] = ll5;
    views = new View[6];
    views[0] = line0;
    views[1] = line1;
    views[2] = line2;
    views[3] = line3;
    views[4] = line4;
    views[5] = line5;
    tvs = new TextView[6];
    tvs[0] = tv0;
    tvs[1] = tv1;
    tvs[2] = tv2;
    tvs[3] = tv3;
    tvs[4] = tv4;
    tvs[5] = tv5;
    JiufaHealthItemFragment meitiFragment = new JiufaHealthItemFragment();
    JiufaHealthItemFragment manFragment = new JiufaHealthItemFragment();
    JiufaHealthItemFragment womanFragment = new JiufaHealthItemFragment();
    JiufaHealthItemFragment childFragment = new JiufaHealthItemFragment();
    JiufaHealthItemFragment sijiFragment = new JiufaHealthItemFragment();
    JiufaHealthItemFragment pinhengFragment = new JiufaHealthItemFragment();
    fragmentList.clear();
    fragmentList.add(meitiFragment);
    fragmentList.add(manFragment);
    fragmentList.add(womanFragment);
    fragmentList.add(childFragment);
    fragmentList.add(sijiFragment);
    fragmentList.add(pinhengFragment);
    WeekReportAdapter adapter = new WeekReportAdapter(getChildFragmentManager(), fragmentList);
    // Called before the listener is added, so this first selection posts no event; refreshData
    // posts record 0 instead.
    setFocus(0);
    mViewPager.addOnPageChangeListener(this);
    // A limit of 6 on each side covers all six pages, so none of them is destroyed while the user
    // moves between tabs.
    mViewPager.setOffscreenPageLimit(6);
    mViewPager.setAdapter(adapter);
  }

  /**
   * Moves the highlight and underline to one tab and makes its page current. currentTemp is set
   * before setCurrentItem, so when the pager calls onPageSelected, which calls back here, the
   * repeat call stops at the equality check. Example: moving from 0 to 2 selects ll2, shows line2,
   * hides the other five lines and sets page 2. An index outside 0 to 5 deselects every tab and
   * leaves currentTemp unchanged.
   */
  public void setFocus(int temp) {
    if (currentTemp != temp) {
      for (int i = 0; i < lls.length; i++) {
        if (i == temp) {
          currentTemp = temp;
          lls[i].setSelected(true);
          views[i].setVisibility(View.VISIBLE);
          mViewPager.setCurrentItem(i);
        } else {
          lls[i].setSelected(false);
          views[i].setVisibility(View.INVISIBLE);
        }
      }
    }
  }

  /**
   * Each case focuses tab i, then posts record i only when mData has more than i entries. With 3
   * records, tapping tab 4 moves the highlight but posts nothing.
   */
  @OnClick({ R.id.ll0, R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4, R.id.ll5 }) public void OnMyClicListener(View v) {
    switch (v.getId()) {
      case R.id.ll0:
        setFocus(0);
        if (mData != null && mData.size() > 0) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(0).getList(), mData.get(0).getAcupunctureChildId()));
        }
        break;
      case R.id.ll1:
        setFocus(1);
        if (mData != null && mData.size() > 1) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(1).getList(), mData.get(1).getAcupunctureChildId()));
        }
        // Only tabs 1 and 4 scroll the strip, by 70dp left and right, so tabs near either edge can
        // bring their neighbours into view.
        mScrollView.smoothScrollBy(-CommonUtils.dip2px(getActivity(), 70.0F), 0);
        break;
      case R.id.ll2:
        setFocus(2);
        if (mData != null && mData.size() > 2) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(2).getList(), mData.get(2).getAcupunctureChildId()));
        }
        break;
      case R.id.ll3:
        setFocus(3);
        if (mData != null && mData.size() > 3) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(3).getList(), mData.get(3).getAcupunctureChildId()));
        }
        break;
      case R.id.ll4:
        setFocus(4);
        if (mData != null && mData.size() > 4) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(4).getList(), mData.get(4).getAcupunctureChildId()));
        }
        mScrollView.smoothScrollBy(CommonUtils.dip2px(getActivity(), 70.0F), 0);
        break;
      case R.id.ll5:
        setFocus(5);
        if (mData != null && mData.size() > 5) {
          EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(5).getList(), mData.get(5).getAcupunctureChildId()));
        }
        break;
    }
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  /**
   * A swipe updates the highlight and, like a click, posts the page's items, as every item page
   * shows the last posted list.
   */
  @Override public void onPageSelected(int position) {
    // The trace engine calls bracket the handler body: enter first, exit last.
    NBSEventTraceEngine.onPageSelectedEnter(position, this);
    setFocus(position);
    // The same size guard as the click handler, so swiping to a page with no record posts nothing.
    if (mData != null && mData.size() > position) {
      EventBus.getDefault().post(new RefreshMeiRongEvent(mData.get(position).getList(), mData.get(position).getAcupunctureChildId()));
    }
    NBSEventTraceEngine.onPageSelectedExit();
  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
