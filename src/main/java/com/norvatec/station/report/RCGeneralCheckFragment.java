/*
 * Shows the general checks as two swipeable pages, weight first and temperature second, with two
 * indicator images that mark the current page. onCreateView binds the views and calls initView,
 * which builds the page list, attaches the adapter and registers this fragment as the page
 * listener. After that, each page change reaches setFocus, which selects the matching indicator.
 */
package com.norvatec.station.report;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseFragment;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

import java.util.ArrayList;
import java.util.List;

/**
 * 常规检查
 */
public class RCGeneralCheckFragment extends BaseFragment implements android.support.v4.view.ViewPager.OnPageChangeListener {
    /**
     * Index last passed to setFocus. The initial -1 matches no page, so the first call always
     * updates the indicators.
     */
    private int currentTemp = -1;//记录上一次点的位置
    private ImageView[] imageViews;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;

    /**
     * Pages in display order; the adapter reads them by position.
     */
    private List<Fragment> list = new ArrayList<>();

    // 必要的空构造函数
    public RCGeneralCheckFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_check2, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // Index i of this array is the indicator for page i, so it must follow the order of list.
        imageViews = new ImageView[2];
        imageViews[0] = iv1;
        imageViews[1] = iv2;
        // Marks page 0 as current before any page event arrives, while currentTemp stays -1.
        iv1.setSelected(true);
        RCTempCheckFragment tempCheckFragment = new RCTempCheckFragment();
        RCWeightCheckFragment weightCheckFragment = new RCWeightCheckFragment();
        // Cleared first so that a repeated onCreateView on the same instance rebuilds two pages
        // instead of appending to the old ones.
        list.clear();
        list.add(weightCheckFragment);
        list.add(tempCheckFragment);
        // The child manager is used because the pages live inside this fragment.
        ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(chartPagerAdapter);
        chartPagerAdapter.notifyDataSetChanged();
        mViewPager.addOnPageChangeListener(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The trace engine's enter and exit calls bracket setFocus.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        setFocus(position);
        NBSEventTraceEngine.onPageSelectedExit();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Selects only the indicator at temp and clears the rest: temp 1 selects iv2, clears iv1 and
     * stores 1. A repeat of the stored index does nothing, and an index outside the array clears
     * both without updating currentTemp.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i == temp) {
                    currentTemp = temp;
                    imageViews[i].setSelected(true);
                } else {
                    imageViews[i].setSelected(false);
                }
            }
        }
    }

    /**
     * Serves pages straight from list, so getCount and getItem always agree with it.
     */
    class ChartPagerAdapter extends FragmentStatePagerAdapter {

        public ChartPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

}
