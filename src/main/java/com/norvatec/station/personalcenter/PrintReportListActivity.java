/*
 * Keeps one current unit, mUnit, which is at once the pager position, the index into mReports and
 * the unit sent to the server. selectUnit moves the pager and underline to that unit, recomputes
 * the period from today and shows that unit's stored report. generateReport requests a report for
 * the current unit and stores the reply under it. previewPrintReport passes the stored report's
 * URL and the shown period to the preview screen. Reports live only in this activity, so each unit
 * shows the no-data panel until it is generated during this visit.
 */
package com.norvatec.station.personalcenter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.myhealth.WeekAndMonthReportFragment;
import com.norvatec.station.report.bean.PrintReportBean;
import com.norvatec.station.report.event.Http_getPrintReport_Event;
import com.norvatec.station.views.CustomViewPager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Printable reports (打印资料): the week's or the month's counts (ll_week / ll_month switch the
 * page), the period they cover, and the printable report of that period. "生成报告" asks the
 * server for it (/api/App/PrintReport with unit 0 = week, 1 = month); its number is shown, and
 * "预览" opens its PDF in PreviewPrintReportActivity.
 */
public class PrintReportListActivity extends BaseActivity {
    /**
     * Units double as pager positions and as indices into mReports, so they must stay 0 and 1.
     */
    static final int UNIT_WEEK = 0;
    static final int UNIT_MONTH = 1;

    TextView tv_center;
    ImageView iv_left;
    TextView tv_generate_report;
    RelativeLayout rl_content;
    LinearLayout ll_no_data;
    TextView tv_preview_id;
    TextView tv_preview;
    LinearLayout ll_week;
    LinearLayout ll_month;
    View line10;
    View line11;
    CustomViewPager vpReport;
    TextView tv_report_date;

    /** The report generated for each unit in this visit, or null. */
    private final PrintReportBean.DataBean[] mReports = new PrintReportBean.DataBean[2];
    private int mUnit = UNIT_WEEK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_report_list);
        ButterKnife.bind(this);
        tv_center.setText(R.string.personal_print_report);
        vpReport.setAdapter(new ReportPagerAdapter(getSupportFragmentManager()));
        ll_week.setOnClickListener(v -> selectUnit(UNIT_WEEK));
        ll_month.setOnClickListener(v -> selectUnit(UNIT_MONTH));
        // Starts on the week page, which also fills in the period and the report panel.
        selectUnit(UNIT_WEEK);
    }

    /** Shows the week's or the month's page, its period and its generated report. */
    void selectUnit(int unit) {
        mUnit = unit;
        vpReport.setCurrentItem(unit);
        line10.setVisibility(unit == UNIT_WEEK ? View.VISIBLE : View.INVISIBLE);
        line11.setVisibility(unit == UNIT_MONTH ? View.VISIBLE : View.INVISIBLE);
        // The period is computed from today on every switch, not stored.
        tv_report_date.setText(periodText(unit, Calendar.getInstance()));
        showReport(mReports[unit]);
    }

    /** The period a unit covers on the given day: this week Monday to Sunday, or this month. */
    static String periodText(int unit, Calendar day) {
        // Works on a clone, so moving the date does not change the caller's calendar.
        Calendar c = (Calendar) day.clone();
        if (unit == UNIT_MONTH) {
            return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(c.getTime());
        }
        SimpleDateFormat f = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this gives the days since Monday.
        // Monday (2) gives 0, Wednesday (4) gives 2 and Sunday (1) gives 6, which makes Sunday the
        // last day of the week.
        int fromMonday = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(Calendar.DAY_OF_MONTH, -fromMonday);
        String start = f.format(c.getTime());
        // Six days after that Monday is Sunday, giving start-end text with each date in
        // yyyy.MM.dd.
        c.add(Calendar.DAY_OF_MONTH, 6);
        return start + "-" + f.format(c.getTime());
    }

    private void showReport(PrintReportBean.DataBean report) {
        // A null report shows the no-data panel instead of the report number.
        rl_content.setVisibility(report == null ? View.GONE : View.VISIBLE);
        ll_no_data.setVisibility(report == null ? View.VISIBLE : View.GONE);
        if (report != null) {
            tv_preview_id.setText(getString(R.string.personal_report_no, report.getReportNo()));
        }
    }

    void goBack() {
        finish();
    }

    void generateReport() {
        // Captured at request time. A reply that lands after the user switches units is stored
        // under the unit it was asked for, and shown only if that unit is on screen again.
        final int unit = mUnit;
        Http_getPrintReport_Event event = new Http_getPrintReport_Event(new HttpListener<PrintReportBean.DataBean>() {
            @Override
            public void onSuccess(PrintReportBean.DataBean report) {
                // A null reply clears any earlier report for this unit, so preview then does
                // nothing.
                mReports[unit] = report;
                if (report == null) {
                    ToastUtils.showShort(getString(R.string.personal_report_none));
                }
                if (unit == mUnit) {
                    showReport(report);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
        event.mReqParams = new HashMap<>();
        // The unit goes as text: "0" for week or "1" for month.
        event.mReqParams.put("unit", String.valueOf(unit));
        new HttpClient(this, event).start();
    }

    void previewPrintReport() {
        PrintReportBean.DataBean report = mReports[mUnit];
        if (report == null) {
            return;
        }
        Intent intent = new Intent(this, PreviewPrintReportActivity.class);
        intent.putExtra("url", report.getReportUrl());
        // The preview is titled with the period shown on this screen.
        intent.putExtra("title", tv_report_date.getText().toString());
        startActivity(intent);
    }

    /** The week's page (0) and the month's page (1). */
    private static class ReportPagerAdapter extends FragmentPagerAdapter {
        ReportPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            // Position 0 gets the week report type; any other position gets the month type.
            args.putString("reportType", position == UNIT_WEEK ? "WeekReport" : "MonthReport");
            Fragment page = new WeekAndMonthReportFragment();
            page.setArguments(args);
            return page;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
