package com.norvatec.station.views.addPlanCalendar;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.LogUtils;
import com.norvatec.core.util.SPUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.UserCalendarOrders;
import com.norvatec.station.helper.net.bean.UserHealthPlan;
import com.norvatec.station.helper.net.event.HttpStation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The member's plan calendar (添加计划). A week strip picks the day; the day's own exercise plans
 * (yoga, badminton, tai chi, jogging) show as tiles that can be deleted, and the add tile adds one
 * that the day lacks. Days before today can only be looked at. Above them the doctor's plan from
 * the member's last medical record shows medicine, acupuncture, check and running orders.
 * A change sets "updateTodayPlan" so the health-assistant tab reloads today's plan.
 */
public class AddPlanActivity extends BaseActivity {
    private static final String TAG = "AddPlanActivity";
    public static final int EXE_MEDICINE = 0;
    public static final int EXE_ZHENJIU = 1;
    public static final int EXE_CHECK = 2;
    public static final int EXE_RUN = 3;
    public static final int EXE_YUJIA = 101;
    public static final int EXE_YUMAOQIU = 102;
    public static final int EXE_TAIJI = 103;
    public static final int EXE_MANPAO = 104;
    /** The exercise plans a member adds, in the order the add dialog offers them. */
    private static final int[] EXERCISES = {EXE_YUJIA, EXE_YUMAOQIU, EXE_TAIJI, EXE_MANPAO};

    FrameLayout fl_yumaoqiu;
    FrameLayout fl_taijiquan;
    FrameLayout fl_yujia;
    FrameLayout fl_manpao;
    ImageView iv_dele_manpao;
    ImageView iv_dele_taiji;
    ImageView iv_dele_yujia;
    ImageView iv_dele_yumaoqiu;
    FrameLayout fl_add;
    TextView tv_center;
    ImageView iv_left;
    WeekCalendar weekCalendar;
    TextView tv_fuyao;
    TextView tv_zhenjiu;
    TextView tv_paobu;
    TextView tv_tijian;
    ImageView tv_no_plan;

    /** The picked day, "yyyy-MM-dd". */
    String currentDate;
    /** The plan of currentDate; null until the first load has answered. */
    UserHealthPlan.DataBean savePlan;
    private String mToday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_plan);
        ButterKnife.bind(this);
        tv_center.setText(R.string.wm_add_plan_title);
        mToday = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        currentDate = mToday;
        weekCalendar.setOnDateClickListener(new AddPlanActivityOnDateClickListener(this));
        iv_dele_yujia.setOnClickListener(v -> deletePlan(EXE_YUJIA));
        iv_dele_yumaoqiu.setOnClickListener(v -> deletePlan(EXE_YUMAOQIU));
        iv_dele_taiji.setOnClickListener(v -> deletePlan(EXE_TAIJI));
        iv_dele_manpao.setOnClickListener(v -> deletePlan(EXE_MANPAO));
        isShowView();
        ShowTodayPlan(currentDate);
        getDoctorPlan();
    }

    /** The string of a plan item's ExeType, or 0 for an unknown one. */
    public static int planName(int exeType) {
        switch (exeType) {
            case EXE_MEDICINE:
                return R.string.wm_plan_medicine;
            case EXE_ZHENJIU:
                return R.string.wm_plan_zhenjiu;
            case EXE_CHECK:
                return R.string.wm_plan_check;
            case EXE_RUN:
                return R.string.wm_plan_run;
            case EXE_YUJIA:
                return R.string.wm_plan_yujia;
            case EXE_YUMAOQIU:
                return R.string.wm_plan_yumaoqiu;
            case EXE_TAIJI:
                return R.string.wm_plan_taiji;
            case EXE_MANPAO:
                return R.string.wm_plan_manpao;
            default:
                return 0;
        }
    }

    /** The member the plans belong to: the one picked on the main screen, else the account's own. */
    private static String memberId() {
        UserMember member = MainActivity.getmCurrentMember();
        return member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
    }

    /**
     * Readies the views for the picked day: its exercise tiles are hidden until its plan is shown,
     * and adding or deleting is offered only from today on.
     */
    void isShowView() {
        fl_yujia.setVisibility(View.GONE);
        fl_yumaoqiu.setVisibility(View.GONE);
        fl_taijiquan.setVisibility(View.GONE);
        fl_manpao.setVisibility(View.GONE);
        int editable = currentDate.compareTo(mToday) >= 0 ? View.VISIBLE : View.GONE;
        fl_add.setVisibility(editable);
        iv_dele_yujia.setVisibility(editable);
        iv_dele_yumaoqiu.setVisibility(editable);
        iv_dele_taiji.setVisibility(editable);
        iv_dele_manpao.setVisibility(editable);
    }

    /** Loads the plan of day time and shows its exercise tiles. */
    void ShowTodayPlan(final String time) {
        new HttpClient(this, new HttpStation.getUserHealthPlan(time, time, new HttpListener<UserHealthPlan.DataBean>() {
            @Override
            public void onSuccess(UserHealthPlan.DataBean plan) {
                if (!time.equals(currentDate)) {
                    // Another day was picked meanwhile.
                    ShowTodayPlan(currentDate);
                    return;
                }
                savePlan = plan != null ? plan : new UserHealthPlan.DataBean();
                showExercises();
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取计划 error , code : " + code + " , msg : " + msg);
                ToastUtils.showShort(msg);
            }
        })).start();
    }

    private void showExercises() {
        fl_yujia.setVisibility(hasPlan(EXE_YUJIA) ? View.VISIBLE : View.GONE);
        fl_yumaoqiu.setVisibility(hasPlan(EXE_YUMAOQIU) ? View.VISIBLE : View.GONE);
        fl_taijiquan.setVisibility(hasPlan(EXE_TAIJI) ? View.VISIBLE : View.GONE);
        fl_manpao.setVisibility(hasPlan(EXE_MANPAO) ? View.VISIBLE : View.GONE);
    }

    private boolean hasPlan(int exeType) {
        if (savePlan == null || savePlan.getUserHealthPlanDetails() == null) {
            return false;
        }
        for (UserHealthPlan.DataBean.UserHealthPlanDetailsBean detail : savePlan.getUserHealthPlanDetails()) {
            if (detail.getExeType() == exeType) {
                return true;
            }
        }
        return false;
    }

    /** The add tile: offers the exercises the picked day does not have yet. */
    void addPlan(View view) {
        final List<Integer> choices = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (int exeType : EXERCISES) {
            if (!hasPlan(exeType)) {
                choices.add(exeType);
                names.add(getString(planName(exeType)));
            }
        }
        if (choices.isEmpty()) {
            ToastUtils.showShort(R.string.wm_plan_full);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.wm_add_plan_choose)
                .setItems(names.toArray(new String[0]), (dialog, which) -> savePlan(choices.get(which)))
                .show();
    }

    private void savePlan(int exeType) {
        new HttpClient(this, new HttpStation.userAddPlan(BaseApplication.instance.getUserData().mUserId, memberId(),
                currentDate, String.valueOf(exeType), new PlanChangeListener(R.string.wm_plan_added))).start();
    }

    private void deletePlan(int exeType) {
        new HttpClient(this, new HttpStation.userDelePlan(BaseApplication.instance.getUserData().mUserId, memberId(),
                currentDate, String.valueOf(exeType), new PlanChangeListener(R.string.wm_plan_deleted))).start();
    }

    /** Loads the doctor's orders of the member's last medical record. */
    private void getDoctorPlan() {
        new HttpClient(this, new HttpStation.getDoctorOrders(memberId(), new HttpListener<List<UserCalendarOrders.DataBean>>() {
            @Override
            public void onSuccess(List<UserCalendarOrders.DataBean> orders) {
                showDoctorOrder(tv_fuyao, EXE_MEDICINE, orders);
                showDoctorOrder(tv_zhenjiu, EXE_ZHENJIU, orders);
                showDoctorOrder(tv_tijian, EXE_CHECK, orders);
                showDoctorOrder(tv_paobu, EXE_RUN, orders);
                tv_no_plan.setVisibility(orders == null || orders.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.i(TAG, "获取医生计划 error , code : " + code + " , msg : " + msg);
                tv_no_plan.setVisibility(View.VISIBLE);
            }
        })).start();
    }

    private void showDoctorOrder(TextView view, int exeType, List<UserCalendarOrders.DataBean> orders) {
        view.setVisibility(View.GONE);
        if (orders == null) {
            return;
        }
        for (UserCalendarOrders.DataBean order : orders) {
            if (order.getExeType() == exeType) {
                String content = TextUtils.isEmpty(order.getContent()) ? "" : order.getContent();
                view.setText(getString(R.string.wm_doctor_order, getString(planName(exeType)), content));
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    void goBack() {
        finish();
    }

    /** Answer of an add or delete: tells the user, flags today's plan for reload, reloads the day. */
    private class PlanChangeListener implements HttpListener<Object> {
        private final int mDoneText;

        PlanChangeListener(int doneText) {
            mDoneText = doneText;
        }

        @Override
        public void onSuccess(Object result) {
            ToastUtils.showShort(mDoneText);
            SPUtils.put(AddPlanActivity.this, "updateTodayPlan", true);
            isShowView();
            ShowTodayPlan(currentDate);
        }

        @Override
        public void onError(int code, String msg) {
            LogUtils.i(TAG, "修改计划 error , code : " + code + " , msg : " + msg);
            ToastUtils.showShort(msg);
        }
    }
}
