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

import butterknife.ButterKnife;

import com.norvatec.station.helper.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * A card of the all-in-one report that pages its check's cards, with one indicator dot per page.
 * Every page stays created, so each receives the report's events.
 */
abstract class CheckPagerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    /**
     * -1 matches no page, so the first setFocus call always takes effect.
     */
    private int currentTemp = -1;
    private ImageView[] imageViews;
    ViewPager mViewPager;
    ImageView iv1;
    ImageView iv2;

    private List<Fragment> list = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(layoutId(), container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        imageViews = indicators();
        // onPageSelected does not fire for the page shown first, so its indicator is set here.
        iv1.setSelected(true);
        list.clear();
        list.addAll(pages());
        // The pages are nested in this fragment, so they live in the child fragment manager.
        mViewPager.setAdapter(new ChartPagerAdapter(getChildFragmentManager()));
        // Every page stays created, so each one receives the report's events, which are posted
        // while the pager is shown.
        mViewPager.setOffscreenPageLimit(list.size() - 1);
        mViewPager.addOnPageChangeListener(this);
    }

    abstract int layoutId();

    /** The indicator dots, one per page, in page order. */
    abstract ImageView[] indicators();

    abstract List<Fragment> pages();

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
