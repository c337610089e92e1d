package com.norvatec.station.myhealth.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the health assistant's suggestion tabs (meridian massage, food, moxibustion, medicine),
 * one fragment a page in the order given.
 */
public class SuggestAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments;

    public SuggestAdapter(FragmentManager fm, List<Fragment> fragments) {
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
