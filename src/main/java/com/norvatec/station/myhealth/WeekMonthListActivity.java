package com.norvatec.station.myhealth;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.views.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * The records behind one count of the week or month report: a pager of the physical-exam,
 * pain-test and meridian-massage lists (each given "type" = the report type), opened on the page
 * of the tapped count. Extras: "reportType" ("WeekReport" or "MonthReport") and "position"
 * (0 exams, 1 pain tests, 2 meridian massages).
 */
public class WeekMonthListActivity extends BaseActivity {
    private static final int[] PAGE_NAMES = {R.string.wm_tijian_count, R.string.wm_suantong_count, R.string.wm_jingluo_count};

    ImageView iv_left;
    TextView tv_center;
    CustomViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_week_month_list);
        ButterKnife.bind(this);
        String reportType = getIntent().getStringExtra("reportType");
        int position = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), PAGE_NAMES.length - 1));

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(withType(new TijianListFragment(), reportType));
        fragments.add(withType(new SuanTongListFragment(), reportType));
        fragments.add(withType(new JingLuoListFragment(), reportType));
        mViewPager.setAdapter(new ListPagerAdapter(getSupportFragmentManager(), fragments));
        mViewPager.setCurrentItem(position);

        String period = getString("MonthReport".equals(reportType) ? R.string.wm_this_month : R.string.wm_this_week);
        tv_center.setText(getString(R.string.wm_list_title, period, getString(PAGE_NAMES[position])));
    }

    private static Fragment withType(Fragment fragment, String reportType) {
        Bundle args = new Bundle();
        args.putString("type", reportType);
        fragment.setArguments(args);
        return fragment;
    }

    void goBack() {
        finish();
    }

    /** The three list pages, in position order. */
    static class ListPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragments;

        ListPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
