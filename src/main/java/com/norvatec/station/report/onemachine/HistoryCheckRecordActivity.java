package com.norvatec.station.report.onemachine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chanven.lib.cptr.PtrClassicFrameLayout;
import com.chanven.lib.cptr.PtrDefaultHandler;
import com.chanven.lib.cptr.PtrFrameLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.report.bean.CheckHistoryBean;
import com.norvatec.station.report.event.Http_getCheckHistoryRecord_Event;
import com.norvatec.station.report.event.Http_getHasDataMonth_Event;
import com.norvatec.station.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;

/**
 * Check-day history of the all-in-one report. It shows the months of a year that have checks
 * (/api/HealthRecord/GetHealthRecordMonths) and the check days of the chosen month
 * (/api/HealthRecord/GetHealthRecordDays), newest first; the year and month can be picked with a
 * LinkageListPicker. Tapping a day returns it (RESULT_OK) under "HistoryRecord". Extras: "date",
 * the report's day (yyyy-MM-dd), whose month is shown first, and "from", the source filter
 * (e.g. "KM900"; none for every source).
 */
public class HistoryCheckRecordActivity extends BaseActivity {
    /** Years offered by the year picker, counted back from this year. */
    private static final int PICKER_YEARS = 10;

    TextView tv_left;
    TextView tv_center;
    ImageView iv_left;
    TextView tv_select_year;
    LinearLayout ll_year;
    ListView lv;
    PtrClassicFrameLayout ptrClassicFrameLayout;
    HorizontalScrollView mScrollView;
    LinearLayout ll_no_data;

    private String mFrom;
    private int mYear;
    private int mMonth;
    /** Months (1..12) of mYear that have checks, ascending. */
    private List<Integer> mMonths = new ArrayList<>();
    /** Months with checks per year, as loaded. */
    private final Map<Integer, List<Integer>> mMonthsOfYear = new HashMap<>();
    private final List<CheckHistoryBean.DataBeanX> mDays = new ArrayList<>();
    private HistoryCheckRecordAdpter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_check_record);
        ButterKnife.bind(this);
        tv_center.setText(R.string.yitiji_history_title);
        mFrom = getIntent().getStringExtra("from");
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH) + 1;
        String date = getIntent().getStringExtra("date");
        if (date != null && date.matches("\\d{4}-\\d{2}.*")) {
            mYear = Integer.parseInt(date.substring(0, 4));
            mMonth = Integer.parseInt(date.substring(5, 7));
        }
        mAdapter = new HistoryCheckRecordAdpter(this, mDays);
        lv.setAdapter(mAdapter);
        lv.setOnItemClickListener((parent, view, position, id) -> returnDay(mDays.get(position)));
        ptrClassicFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadDays();
            }
        });
        loadMonths(mYear);
    }

    /** Back to the report without a day. */
    void goBack() {
        finish();
    }

    /** Picks a year and one of its months with checks, then shows that month's days. */
    void selectYear() {
        final List<String> years = new ArrayList<>();
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        for (int i = 0; i < PICKER_YEARS; i++) {
            years.add(String.valueOf(thisYear - i));
        }
        withMonthsOf(thisYear, months -> {
            final LinkageListPicker picker = new LinkageListPicker(this, years, monthLabels(months));
            picker.setYearDataSelectListener(index -> withMonthsOf(thisYear - index,
                    yearMonths -> picker.updateSecondaryLevelData(monthLabels(yearMonths))));
            picker.setSelectListener((yearText, yearIndex, monthText, monthIndex) -> {
                mYear = thisYear - yearIndex;
                mMonths = mMonthsOfYear.get(mYear);
                if (mMonths == null || mMonths.isEmpty()) {
                    mMonths = new ArrayList<>();
                    showMonths();
                    showDays(null);
                } else {
                    mMonth = mMonths.get(Math.min(monthIndex, mMonths.size() - 1));
                    showMonths();
                    loadDays();
                }
            });
            picker.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        });
    }

    /** Loads the months of year that have checks and shows the shown one's days (the latest month when the shown one has none). */
    private void loadMonths(int year) {
        withMonthsOf(year, months -> {
            mMonths = months;
            if (months.isEmpty()) {
                showMonths();
                showDays(null);
                return;
            }
            if (!months.contains(mMonth)) {
                mMonth = months.get(months.size() - 1);
            }
            showMonths();
            loadDays();
        });
    }

    /** Hands the months of year that have checks to then, asking the server the first time. */
    private void withMonthsOf(final int year, final MonthsListener then) {
        List<Integer> known = mMonthsOfYear.get(year);
        if (known != null) {
            then.onMonths(known);
            return;
        }
        new HttpClient(this, new Http_getHasDataMonth_Event(String.valueOf(year), mFrom, new HttpListener<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> data) {
                List<Integer> months = new ArrayList<>();
                if (data != null) {
                    for (Integer month : data) {
                        if (month != null && month >= 1 && month <= 12 && !months.contains(month)) {
                            months.add(month);
                        }
                    }
                }
                Collections.sort(months);
                mMonthsOfYear.put(year, months);
                then.onMonths(months);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.show(HistoryCheckRecordActivity.this, msg);
                showDays(null);
            }
        })).start();
    }

    /** Loads the check days of the shown month. */
    private void loadDays() {
        new HttpClient(this, new Http_getCheckHistoryRecord_Event(String.valueOf(mYear), String.valueOf(mMonth), mFrom,
                new HttpListener<List<CheckHistoryBean.DataBeanX>>() {
                    @Override
                    public void onSuccess(List<CheckHistoryBean.DataBeanX> data) {
                        ptrClassicFrameLayout.refreshComplete();
                        showDays(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        ptrClassicFrameLayout.refreshComplete();
                        ToastUtil.show(HistoryCheckRecordActivity.this, msg);
                    }
                })).start();
    }

    /** Lists the days, newest first; no day shows the no-data panel. */
    private void showDays(List<CheckHistoryBean.DataBeanX> days) {
        mDays.clear();
        if (days != null) {
            for (CheckHistoryBean.DataBeanX day : days) {
                if (day != null && day.getDateDay() != null && day.getDateDay().length() >= 10
                        && day.getCategoryList() != null) {
                    mDays.add(day);
                }
            }
        }
        Collections.sort(mDays, (a, b) -> b.getDateDay().compareTo(a.getDateDay()));
        mAdapter.notifyDataSetChanged();
        ll_no_data.setVisibility(mDays.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the year and one tab per month with checks; the shown month is selected. */
    private void showMonths() {
        tv_select_year.setText(getString(R.string.yitiji_history_year, String.valueOf(mYear)));
        ll_year.removeAllViews();
        for (final Integer month : mMonths) {
            TextView tab = new TextView(this);
            tab.setText(getString(R.string.yitiji_history_month, month));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (14 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setTextColor(ContextCompat.getColorStateList(this, R.color.yitiji_month_tab));
            tab.setSelected(month == mMonth);
            tab.setOnClickListener(v -> {
                mMonth = month;
                showMonths();
                loadDays();
            });
            ll_year.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Picker entries of months: "5月" ...; a year without checks gets one "--" entry, since the picker needs one. */
    private List<String> monthLabels(List<Integer> months) {
        List<String> labels = new ArrayList<>();
        for (Integer month : months) {
            labels.add(getString(R.string.yitiji_history_month, month));
        }
        if (labels.isEmpty()) {
            labels.add("--");
        }
        return labels;
    }

    /** Hands the picked day back to the report. */
    private void returnDay(CheckHistoryBean.DataBeanX day) {
        if (day == null || TextUtils.isEmpty(day.getDateDay())) {
            return;
        }
        Intent result = new Intent();
        result.putExtra("HistoryRecord", day);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Receives the months of a year that have checks. */
    private interface MonthsListener {
        void onMonths(List<Integer> months);
    }
}
