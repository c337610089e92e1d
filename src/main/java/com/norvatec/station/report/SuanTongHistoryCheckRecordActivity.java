/*
 * Lets the user browse soreness check records by year and month and send one back to the caller.
 * onCreate takes the starting year and month from the "date" extra and calls loadMonths.
 * loadMonths fetches that year's months and passes them to showMonths, which builds one tab per
 * month and calls selectMonth. selectMonth marks the tab and calls loadRecords. Every step reads
 * the shared mYear and mMonth, and the year picker and pull-to-refresh re-enter this chain at
 * loadMonths or loadRecords.
 */
package com.norvatec.station.report;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.CommonUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.report.bean.SuanTongCheckDetailForHistory;
import com.norvatec.station.report.event.SuanTongCheckData;
import com.norvatec.station.report.onemachine.SuanTongHistoryCheckRecordAdpter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks a past soreness check: the months of a year that have records (GetPainTestDate) as tabs,
 * the chosen month's records (GetPainTestDateList) as a list; tapping one returns its "id" with
 * RESULT_OK. Started with the shown record's "date" (yyyy-MM-dd), whose year and month open first
 * and whose row is highlighted.
 */
public class SuanTongHistoryCheckRecordActivity extends BaseActivity {

    /** Years offered by the year picker, counting back from this one. */
    private static final int YEARS = 10;

    /**
     * Set by ButterKnife.bind in onCreate and null before it.
     */
    TextView tv_left;
    TextView tv_center;
    ImageView iv_left;
    TextView tv_select_year;
    LinearLayout ll_year;
    ListView lv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    RelativeLayout fragmentSuantongNodata;
    HorizontalScrollView mScrollView;

    private String mDate;
    private int mYear;
    private int mMonth;
    private final List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> mRecords = new ArrayList<>();
    private SuanTongHistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suantong_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.suantong_history_title);
        mDate = getIntent().getStringExtra("date");
        String[] ymd = CommonUtils.getDateForYearMonthDay(mDate);
        // An empty year part falls back to the current year. An empty month part sets mMonth to 0,
        // so showMonths opens the latest listed month unless 0 is among them.
        mYear = ymd[0].isEmpty() ? Integer.parseInt(CommonUtils.getCurrentDate("yyyy")) : Integer.parseInt(ymd[0]);
        mMonth = ymd[1].isEmpty() ? 0 : Integer.parseInt(ymd[1]);
        // The adapter shares mRecords, so later loads only edit that list and notify.
        mAdapter = new SuanTongHistoryCheckRecordAdpter(this, mRecords, mDate);
        // A tapped row's id goes to returnRecord, which ends the screen with it.
        mAdapter.setChildrenOnClick(this::returnRecord);
        lv.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new RefreshHandler());
        loadMonths();
    }

    void goBack() {
        finish();
    }

    /** Offers this year and the years before it; picking one loads its months. */
    void selectYear() {
        int thisYear = Integer.parseInt(CommonUtils.getCurrentDate("yyyy"));
        final String[] years = new String[YEARS];
        // Entry i is thisYear - i, so the labels run newest first.
        for (int i = 0; i < YEARS; i++) {
            years[i] = getString(R.string.suantong_year, thisYear - i);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.suantong_select_year)
                .setItems(years, (dialog, which) -> {
                    // The tapped index maps back the same way: index 0 is this year, and index 9
                    // is nine years before it.
                    mYear = thisYear - which;
                    // Resetting mMonth makes showMonths open the new year's latest month instead
                    // of a month number carried over.
                    mMonth = 0;
                    loadMonths();
                })
                .show();
    }

    /** The months of mYear with records become tabs; mMonth (if among them) or the latest opens. */
    private void loadMonths() {
        tv_select_year.setText(getString(R.string.suantong_year, mYear));
        new HttpClient(this, new SuanTongCheckData.HttpSuanTongCheckGetMonthForYear(String.valueOf(mYear),
                new HttpListener<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> months) {
                        // Copies the list so the sort in showMonths works on a list of its own,
                        // and turns null into an empty list.
                        showMonths(months == null ? new ArrayList<>() : new ArrayList<>(months));
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                        // A failed request is handled like a year with no months.
                        showMonths(new ArrayList<>());
                    }
                })).start();
    }

    private void showMonths(List<Integer> months) {
        // Ascending order puts the tabs in calendar order and makes the last element the latest
        // month, which the fallback below relies on. For example, [11, 3, 7] becomes [3, 7, 11],
        // and 11 opens when mMonth is not listed.
        Collections.sort(months);
        // Old tabs are removed first, so switching years never leaves the previous year's months.
        ll_year.removeAllViews();
        // With no months, the list is emptied and no record request is made.
        if (months.isEmpty()) {
            mRecords.clear();
            mAdapter.notifyDataSetChanged();
            fragmentSuantongNodata.setVisibility(View.VISIBLE);
            return;
        }
        for (final Integer month : months) {
            TextView tab = new TextView(this);
            tab.setText(getString(R.string.suantong_month, month));
            // The tag carries the month so that selectMonth can find this tab again by value.
            tab.setTag(month);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(16);
            tab.setTextColor(getResources().getColorStateList(R.color.suantong_month_text));
            // This is 16dp in pixels, truncated. At density 2.0 it gives 32 px on each side.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setBackgroundResource(R.drawable.suantong_month_bg);
            tab.setOnClickListener(v -> selectMonth(month));
            ll_year.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // contains boxes mMonth to an Integer and compares by value, so a month from the date
        // extra or the last choice is found.
        selectMonth(months.contains(mMonth) ? mMonth : months.get(months.size() - 1));
    }

    private void selectMonth(int month) {
        mMonth = month;
        for (int i = 0; i < ll_year.getChildCount(); i++) {
            final View tab = ll_year.getChildAt(i);
            // Both the tag and month box to Integer, so equals compares month numbers and only the
            // tab for that month ends up selected.
            tab.setSelected(tab.getTag().equals(month));
            if (tab.isSelected()) {
                // Posting defers reading tab.getLeft() until after the current message, by when
                // newly added tabs have normally been laid out. Read at once, it could still be 0.
                mScrollView.post(() -> mScrollView.smoothScrollTo(tab.getLeft(), 0));
            }
        }
        loadRecords();
    }

    /** The records of mYear/mMonth fill the list; none shows the no-data panel. */
    private void loadRecords() {
        // Sends mYear and mMonth as they stand when the request starts, and a later selection
        // starts its own request.
        new HttpClient(this, new SuanTongCheckData.HttpSuanTongCheckForYearMonth(String.valueOf(mYear), String.valueOf(mMonth),
                new HttpListener<List<SuanTongCheckDetailForHistory.SuantongDetailDataBean>>() {
                    @Override
                    public void onSuccess(List<SuanTongCheckDetailForHistory.SuantongDetailDataBean> records) {
                        // Both callbacks end the pull refresh, so a reload started by a pull does
                        // not leave the header spinning.
                        ptrClassicFrameLayout.refreshComplete();
                        mRecords.clear();
                        if (records != null) {
                            mRecords.addAll(records);
                        }
                        mAdapter.notifyDataSetChanged();
                        fragmentSuantongNodata.setVisibility(mRecords.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ptrClassicFrameLayout.refreshComplete();
                        ToastUtils.showShort(msg);
                        // On failure the old month's rows are cleared, so they do not show under
                        // the newly chosen tab.
                        mRecords.clear();
                        mAdapter.notifyDataSetChanged();
                        fragmentSuantongNodata.setVisibility(View.VISIBLE);
                    }
                })).start();
    }

    private void returnRecord(String id) {
        // The result must be set before finish so that the caller's onActivityResult receives the
        // id.
        setResult(RESULT_OK, new Intent().putExtra("id", id));
        finish();
    }

    /** Pulling the list down reloads the shown month, or the year's months when there are none. */
    private class RefreshHandler extends PtrDefaultHandler {
        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // No tabs means no month to reload, so the refresh is ended here. loadMonths ends a
            // refresh only through loadRecords, which an empty month list never reaches.
            if (ll_year.getChildCount() == 0) {
                frame.refreshComplete();
                loadMonths();
            } else {
                loadRecords();
            }
        }
    }
}
