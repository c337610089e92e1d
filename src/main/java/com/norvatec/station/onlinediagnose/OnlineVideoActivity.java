/*
 * Books a video or voice consult for a chosen day. onCreate wires the two kind buttons, the week
 * paging and the day grid, then shows the week starting today with video chosen. confirm checks
 * that a day and a user are set and asks for the member's remaining packages of the kind's service
 * type. The reply either shows a notice or opens a package picker, and the picked package goes to
 * book, which registers the consult and closes the screen. DayAdapter draws from the same mDays
 * list that showWeek fills, and mChosenDay marks the chosen cell.
 */
package com.norvatec.station.onlinediagnose;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.callevex.ui.widget.listview.ListItemAdapter;
import com.callevex.ui.widget.MealSelectorDialog;
import com.callevex.ui.widget.NoScrollGridView;
import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.WidgetUtils;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.PackageCountBean;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.setmeal.APIUtils;
import com.norvatec.core.setmeal.httpSetMeal;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;
import com.norvatec.station.helper.utils.PUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Books a video or voice consult on a day: the two kinds to choose from, a week of days (paged
 * with previous/next, from today on), and confirm, which checks the member's packages for the
 * kind, lets the member pick one and books the consult on it (with the doctor of extra "doctor",
 * a Doctor.ListItem, when given; otherwise one is allotted).
 */
public class OnlineVideoActivity extends BaseActivity {
    /**
     * Read in onCreate; when the extra is absent, the booking sends no doctor id.
     */
    public static final String EXTRA_DOCTOR = "doctor";

    private static final String ORG_ID = "kmsd";
    /** Package service types of the two kinds. */
    private static final String SERVICE_VIDEO = "3";
    private static final String SERVICE_VOICE = "2";
    /**
     * Days in a shown week, and also the step taken by previous and next.
     */
    private static final int DAYS = 7;

    ImageView mVideoIndicator;
    ImageView mVoiceIndicator;
    NoScrollGridView mGridDay;
    RateLayout mRateLayout;
    Button mConfirm;
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    ImageView mPreviousDate;
    TextView mStartDate;
    TextView mEndDate;
    ImageView mNextDate;
    TextView mVideoDiagnose;
    TextView mVoiceConsult;

    private Unbinder mUnbinder;
    private Doctor.ListItem mDoctor;
    /**
     * true for video, false for voice; it picks the service type in confirm.
     */
    private boolean mVideo = true;
    /** First day of the week shown, and the day chosen (null: none). */
    private Calendar mWeekStart;
    private Calendar mChosenDay;
    /**
     * The days of the shown week; DayAdapter holds this same list, so it is cleared and refilled
     * in place rather than replaced.
     */
    private final List<Calendar> mDays = new ArrayList<>();
    private DayAdapter mDayAdapter;
    /**
     * The last notice dialog, dismissed in onDestroy.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_video);
        mUnbinder = ButterKnife.bind(this);
        // The extra is cast to Doctor.ListItem when present; when it is absent, mDoctor stays
        // null.
        mDoctor = (Doctor.ListItem) getIntent().getSerializableExtra(EXTRA_DOCTOR);
        mToolbarTitle.setText(mDoctor == null ? getString(R.string.ov_title) : mDoctor.mDoctorName);
        mNavigationBtn.setOnClickListener(v -> finish());
        mVideoDiagnose.setOnClickListener(v -> chooseKind(true));
        mVoiceConsult.setOnClickListener(v -> chooseKind(false));
        mPreviousDate.setOnClickListener(v -> showWeek(-DAYS));
        mNextDate.setOnClickListener(v -> showWeek(DAYS));
        mConfirm.setOnClickListener(v -> confirm());
        mDayAdapter = new DayAdapter();
        mGridDay.setAdapter(mDayAdapter);
        mGridDay.setOnItemClickListener((parent, view, position, id) -> {
            // The chosen day is kept across week changes; a cell shows it as chosen only while
            // that day is in the shown week.
            mChosenDay = mDays.get(position);
            mDayAdapter.notifyDataSetChanged();
        });
        // Set before showWeek(0), which moves from this start by zero days.
        mWeekStart = today();
        chooseKind(true);
        showWeek(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDialog != null) {
            mDialog.dismiss();
        }
        mUnbinder.unbind();
    }

    /**
     * Midnight of the current day, so that days built from it compare by date alone in showWeek
     * and match in DayAdapter's equals test.
     */
    private static Calendar today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private void chooseKind(boolean video) {
        mVideo = video;
        // INVISIBLE rather than GONE keeps the space of both indicators, so the row does not shift
        // when the kind changes.
        mVideoIndicator.setVisibility(video ? View.VISIBLE : View.INVISIBLE);
        mVoiceIndicator.setVisibility(video ? View.INVISIBLE : View.VISIBLE);
        mVideoDiagnose.setSelected(video);
        mVoiceConsult.setSelected(!video);
    }

    /** Moves the week shown by days (never before today's week) and lists its days. */
    private void showWeek(int days) {
        // A clone, so mWeekStart is left unchanged when the move is refused.
        Calendar start = (Calendar) mWeekStart.clone();
        start.add(Calendar.DAY_OF_MONTH, days);
        // A move that would start before today is dropped entirely: from a week starting today,
        // previous does nothing; from a start seven days ahead, it goes back to today.
        if (start.before(today())) {
            return;
        }
        mWeekStart = start;
        mDays.clear();
        for (int i = 0; i < DAYS; i++) {
            Calendar day = (Calendar) start.clone();
            day.add(Calendar.DAY_OF_MONTH, i);
            mDays.add(day);
        }
        // Month-day labels for the first and last day of the week.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.CHINA);
        mStartDate.setText(format.format(mDays.get(0).getTime()));
        mEndDate.setText(format.format(mDays.get(DAYS - 1).getTime()));
        // Previous is enabled only when the week starts after today, which matches the check
        // above.
        mPreviousDate.setEnabled(start.after(today()));
        mDayAdapter.notifyDataSetChanged();
    }

    private void confirm() {
        // No request is sent until a day has been picked.
        if (mChosenDay == null) {
            ToastUtils.showShort(R.string.ov_pick_day);
            return;
        }
        // Stops when checkHaveUser returns false.
        if (!PUtils.checkHaveUser(this)) {
            return;
        }
        // Read once here and reused in book, so the package query and the booking use the same
        // member.
        final String memberID = currentMemberID();
        // The kind picks the service type: 3 for video, 2 for voice.
        new HttpClient(this, new httpSetMeal.GetRemainingQuantityWithCategory(mVideo ? SERVICE_VIDEO : SERVICE_VOICE, ORG_ID, null, memberID,
                new HttpListener<List<PackageCountBean>>() {
                    @Override
                    public void onError(int code, String msg) {
                        ToastUtils.showShort(msg);
                    }

                    @Override
                    public void onSuccess(List<PackageCountBean> packages) {
                        if (isFinishing()) {
                            return;
                        }
                        // The result picks the path: null shows one notice, an empty list shows
                        // the other, and anything else opens the picker.
                        ArrayList<MealSelectorDialog.Item> items = APIUtils.checkSetMealNumUtil(packages);
                        if (items == null) {
                            showNotice(getString(R.string.string_set_Meal_no_buy));
                        } else if (items.isEmpty()) {
                            showNotice(getString(R.string.string_set_Meal_no));
                        } else {
                            selectPackage(memberID, items);
                        }
                    }
                })).start();
    }

    private void showNotice(String message) {
        // Replaces the stored mDialog; its single button only dismisses it.
        mDialog = WidgetUtils.showCustomDialog(this, false, message, getString(R.string.vv_ok), null,
                (dialog, which) -> dialog.dismiss(), null);
    }

    private void selectPackage(final String memberID, ArrayList<MealSelectorDialog.Item> items) {
        MealSelectorDialog dialog = MealSelectorDialog.newInstance(R.style.dialog);
        dialog.setItems(items);
        // The picker is dismissed before booking, and the booking uses the packageID the listener
        // reports.
        dialog.setOnMealSelectListener((selector, position, packageID) -> {
            selector.dismiss();
            book(memberID, packageID);
        });
        // Back or a touch outside does not close the picker.
        dialog.setCancelable(false);
        dialog.show(getSupportFragmentManager(), OnlineVideoActivity.class.getSimpleName());
        // The first package is checked after the picker is shown.
        dialog.setCheckPosition(0);
    }

    /**
     * Books the consult on the package (privilege 3: paid by the package). Voice consults are
     * booked as call-room (video type) consults too; the package's service type tells them apart.
     */
    private void book(String memberID, String packageID) {
        // The chosen day's date as year-month-day.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(mChosenDay.getTime());
        new HttpClient(this, new HttpUserOPDRegisters.Add(memberID, packageID, 3, mDoctor == null ? null : mDoctor.mDoctorID,
                null, date, HttpUserOPDRegisters.OPDTYPE_VIDEO, null, new HttpListener<UserOPDRegisters.AddResp>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(UserOPDRegisters.AddResp resp) {
                // A null reply shows the failure toast and keeps the screen open.
                if (resp == null) {
                    ToastUtils.showShort(R.string.vv_book_failed);
                    return;
                }
                ToastUtils.showShort(R.string.ov_booked);
                // The screen closes only on a non-null reply.
                finish();
            }
        })).start();
    }

    private static String currentMemberID() {
        UserMember member = MainActivity.getmCurrentMember();
        // Falls back to the app's user data when MainActivity has no current member.
        return member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
    }

    /** A cell a day: the weekday over the day of the month; the chosen day is marked. */
    private class DayAdapter extends ListItemAdapter<Calendar> {
        DayAdapter() {
            // Shares mDays, so showWeek's refill plus notifyDataSetChanged is enough to redraw the
            // grid.
            super(OnlineVideoActivity.this, mDays);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated only when no view is recycled.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_online_video_day, parent, false);
            }
            Calendar day = getItem(position);
            TextView text = (TextView) convertView.findViewById(R.id.ov_day_text);
            // The weekday in Chinese short form, above the day of the month.
            text.setText(new SimpleDateFormat("EEE\nd", Locale.CHINA).format(day.getTime()));
            // Calendar equals compares the full instant; both days derive from today() at
            // midnight, so a day chosen in an earlier showing of the week still matches its new
            // cell.
            boolean chosen = mChosenDay != null && mChosenDay.equals(day);
            convertView.setBackgroundColor(chosen ? getResources().getColor(R.color.main_color) : Color.TRANSPARENT);
            text.setTextColor(chosen ? Color.WHITE : Color.DKGRAY);
            return convertView;
        }
    }
}
