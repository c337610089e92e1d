/*
 * Hosts BeforeMealFragment, AfterMealFragment and RandomMealFragment as three pages of a
 * ViewPager, with three ImageView dots that mark the current page. initView fills the dot array
 * and the page list in the same order, so page i and dot i belong together. onPageSelected passes
 * the index to setFocus, which moves the highlight.
 */
package com.norvatec.station.report.onemachine;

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
import com.norvatec.station.report.AfterMealFragment;
import com.norvatec.station.report.BeforeMealFragment;
import com.norvatec.station.report.RandomMealFragment;
import com.norvatec.station.report.bean.ReportRecordBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 血糖检查指标
 */
public class BloodSugarCheckFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * Index of the highlighted dot. It starts at -1, so the first setFocus call always runs, even
     * for page 0, whose dot initView already selects.
     */
    private int currentTemp = -1;
    private ImageView[] imageViews;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;

    private List<Fragment> list = new ArrayList<>();
    private List<ReportRecordBean.DataBeanX.CurrentBean.CategoryItemBean.DataBean> subitemList;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_blood_sugar, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        imageViews = new ImageView[3];
        imageViews[0] = iv1;
        imageViews[1] = iv2;
        imageViews[2] = iv3;

        //设置当前页首次为高亮
        iv1.setSelected(true);

        BeforeMealFragment beforeMealFragment = new BeforeMealFragment();
        AfterMealFragment afterMealFragment = new AfterMealFragment();
        RandomMealFragment randomMealFragment = new RandomMealFragment();
        // Clearing first keeps a recreated view from appending a second set of pages, so getCount
        // stays 3.
        list.clear();
        list.add(beforeMealFragment);
        list.add(afterMealFragment);
        list.add(randomMealFragment);
        ChartPagerAdapter chartPagerAdapter = new ChartPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(chartPagerAdapter);
        // Keeps the third page created too, so it gets the report's RefreshBloodSugarCheck_Event.
        mViewPager.setOffscreenPageLimit(2);
        chartPagerAdapter.notifyDataSetChanged();
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setFocus(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Does nothing when temp already equals currentTemp; otherwise it selects dot temp and
     * deselects the rest. An index outside 0 to 2 deselects every dot and leaves currentTemp
     * unchanged. For example, temp 5 with currentTemp 1 clears all three dots and keeps 1.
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
     * Serves pages straight from the shared list, so getItem returns the same fragment instances
     * each time it is asked for a position.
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
