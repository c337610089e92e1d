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

import java.util.ArrayList;
import java.util.List;

/**
 * 常规检查: pages the weight card (WeightCheckFragment, iv1) and the temperature card
 * (TempCheckFragment, iv2). Both take the RefreshGeneralCheck_Event of the report.
 */
public class GeneralCheckFragment2 extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * -1 matches no page, so the first setFocus call always takes effect.
     */
    private int currentTemp = -1;
    private ImageView[] imageViews;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;

    private List<Fragment> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_general_check2, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        imageViews = new ImageView[]{iv1, iv2};
        // onPageSelected does not fire for the page shown first, so its indicator is set here.
        iv1.setSelected(true);
        list.clear();
        list.add(new WeightCheckFragment());
        list.add(new TempCheckFragment());
        // The pages are nested in this fragment, so they live in the child fragment manager.
        mViewPager.setAdapter(new ChartPagerAdapter(getChildFragmentManager()));
        // Every page stays created, so each one receives the report's events, which are posted
        // while the pager is shown.
        mViewPager.setOffscreenPageLimit(list.size() - 1);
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
     * Selects only the indicator of page temp.
     */
    public void setFocus(int temp) {
        if (currentTemp != temp) {
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setSelected(i == temp);
            }
            currentTemp = temp;
        }
    }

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
