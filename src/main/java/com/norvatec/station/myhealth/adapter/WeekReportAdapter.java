package com.norvatec.station.myhealth.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments in the order given: the week and month report counts of the health
 * assistant, and the moxibustion wellness item pages.
 */
public class WeekReportAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public WeekReportAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
