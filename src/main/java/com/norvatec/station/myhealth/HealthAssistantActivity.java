/*
 * Shows today's health plan. Each onResume opens the schedule dialog and requests the plan with
 * mToday as both start and end. PlanListener either shows the empty plan at once or, when there
 * are items, requests the member's doctor orders and hands the items on to OrdersListener. Every
 * path ends in showPlan, which builds one two-line row per named item with its matching order,
 * switches between the list and the no-plan panel and posts a DismissLoadScheduleTask to close the
 * dialog. The dialog is created once and reused across resumes, and onDestroy closes it.
 */
package com.norvatec.station.myhealth;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.LogUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.UserCalendarOrders;
import com.norvatec.station.helper.net.bean.UserHealthPlan;
import com.norvatec.station.helper.net.event.HttpStation;
import com.norvatec.station.utils.DateUtils;
import com.norvatec.station.views.addPlanCalendar.AddPlanActivity;
import com.tendcloud.tenddata.TCAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Today's plan (今日计划) of the health assistant: each item of today's plan with the doctor's
 * order for it from the member's last medical record, or a no-plan panel; a link above either
 * leads to the add-plan calendar. Loads each time it is shown, under a schedule-loading dialog.
 * Declares no anonymous class: HealthAssistantActivity$1 is the posted task that closes the dialog.
 */
public class HealthAssistantActivity extends BaseActivity {
    private static final String TAG = "HealthAssistantActivity";

    ImageView iv_left;
    TextView tv_center;
    TextView tv_date;
    ListView lv;
    LinearLayout ll_no_plan;

    /**
     * Fixed in onCreate only, so the screen keeps requesting the day it was created on even after
     * later resumes.
     */
    private String mToday;
    private ProgressDialog mLoadScheduleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_assistant);
        ButterKnife.bind(this);
        tv_center.setText(R.string.wm_today_plan);
        // A fixed pattern and locale keep the date text independent of the device's language
        // settings.
        mToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        tv_date.setText(mToday + " " + DateUtils.getWeek(mToday));
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, "今日计划");
        // Reloads on every resume, so a plan added through goAddPlan shows on return.
        loadTodayPlan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, "今日计划");
    }

    @Override
    protected void onDestroy() {
        // Closed before super so the dialog is not left showing on a finished activity.
        dismissLoadScheduleDialog();
        super.onDestroy();
    }

    private void loadTodayPlan() {
        // Created lazily on the first load; later resumes reuse the same dialog.
        if (mLoadScheduleDialog == null) {
            mLoadScheduleDialog = new ProgressDialog(this);
            mLoadScheduleDialog.setMessage(getString(R.string.wm_loading_schedule));
        }
        mLoadScheduleDialog.show();
        // Start and end dates are both mToday, so only today's plan is asked for.
        new HttpClient(this, new HttpStation.getUserHealthPlan(mToday, mToday, new PlanListener())).start();
    }

    /** Today's plan: with items, the doctor's orders are fetched next; without, it shows at once. */
    private class PlanListener implements HttpListener<UserHealthPlan.DataBean> {
        @Override
        public void onSuccess(UserHealthPlan.DataBean plan) {
            List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> details =
                    plan == null || plan.getUserHealthPlanDetails() == null ? new ArrayList<>() : plan.getUserHealthPlanDetails();
            if (details.isEmpty()) {
                // Without items there is nothing to match orders against, so the orders request is
                // skipped; showPlan then shows the no-plan panel and still closes the dialog.
                showPlan(details, null);
                return;
            }
            UserMember member = MainActivity.getmCurrentMember();
            // Same member choice as elsewhere: the selected member, else the logged-in user's
            // member ID.
            String memberId = member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
            new HttpClient(HealthAssistantActivity.this, new HttpStation.getDoctorOrders(memberId, new OrdersListener(details))).start();
        }

        @Override
        public void onError(int code, String msg) {
            LogUtils.i(TAG, "获取今日计划 error , code : " + code + " , msg : " + msg);
            // A failed plan request ends on the no-plan panel, and the dialog is still closed.
            showPlan(new ArrayList<>(), null);
        }
    }

    /** The doctor's orders for today's plan items; the plan shows without them on failure. */
    private class OrdersListener implements HttpListener<List<UserCalendarOrders.DataBean>> {
        /**
         * Items kept from the plan reply so they can be shown whether or not the orders request
         * succeeds.
         */
        private final List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> mDetails;

        OrdersListener(List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> details) {
            mDetails = details;
        }

        @Override
        public void onSuccess(List<UserCalendarOrders.DataBean> orders) {
            showPlan(mDetails, orders);
        }

        @Override
        public void onError(int code, String msg) {
            LogUtils.i(TAG, "获取医嘱 error , code : " + code + " , msg : " + msg);
            showPlan(mDetails, null);
        }
    }

    /** One row a plan item: its name and the doctor's order of the same ExeType, if any. */
    private void showPlan(List<UserHealthPlan.DataBean.UserHealthPlanDetailsBean> details, List<UserCalendarOrders.DataBean> orders) {
        List<Map<String, String>> rows = new ArrayList<>();
        for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : details) {
            // Items whose ExeType gives resource 0 get no row, so a plan made only of such items
            // ends on the no-plan panel.
            int name = AddPlanActivity.planName(detail.getExeType());
            if (name == 0) {
                continue;
            }
            Map<String, String> row = new HashMap<>();
            row.put("name", getString(name));
            // Empty default keeps the second line blank when no order matches.
            row.put("order", "");
            if (orders != null) {
                // Every matching order with content overwrites the previous one, so the last wins:
                // orders (ExeType 3, "A") then (ExeType 3, "B") give an item of ExeType 3 the
                // order "B".
                for (UserCalendarOrders.DataBean order : orders) {
                    if (order.getExeType() == detail.getExeType() && order.getContent() != null) {
                        row.put("order", order.getContent());
                    }
                }
            }
            rows.add(row);
        }
        // A new SimpleAdapter on each load; the keys name and order feed text1 and text2 of the
        // two-line row.
        lv.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"name", "order"}, new int[]{android.R.id.text1, android.R.id.text2}));
        lv.setVisibility(rows.isEmpty() ? View.GONE : View.VISIBLE);
        ll_no_plan.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        // Dismissal is posted through lv rather than done at once, so it runs on a later turn of
        // the main thread's queue.
        lv.post(new DismissLoadScheduleTask(this));
    }

    void dismissLoadScheduleDialog() {
        // The guard makes this do nothing when the dialog was never created or is already closed,
        // so both onDestroy and the posted task may call it.
        if (mLoadScheduleDialog != null && mLoadScheduleDialog.isShowing()) {
            mLoadScheduleDialog.dismiss();
        }
    }

    /**
     * Package-private so the view binding can call it from tv_go_add_plan's click handler.
     */
    void goAddPlan() {
        startActivity(new Intent(this, AddPlanActivity.class));
    }

    /**
     * Called by the view binding when iv_left is clicked.
     */
    void goBack() {
        finish();
    }

    /**
     * Posted task that closes the schedule-loading dialog on the activity.
     */
    static class DismissLoadScheduleTask implements Runnable {
        /**
         * A strong reference; if the task runs after onDestroy, dismissLoadScheduleDialog finds
         * the dialog no longer showing and does nothing.
         */
        final HealthAssistantActivity activity;

        DismissLoadScheduleTask(HealthAssistantActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            this.activity.dismissLoadScheduleDialog();
        }
    }
}
