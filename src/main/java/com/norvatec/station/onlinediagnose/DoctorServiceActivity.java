/*
 * Shows one doctor's service page in two passes: the list item from the intent fills the profile
 * at once, and the GetDetail reply then overwrites it and adds the introduction, the evaluation
 * count and the three prices. A separate request fills up to three evaluations into a list that is
 * shared with the adapter and refilled in place. Taps on the service entries open the consult
 * screens. The private-doctor entry asks in a dialog and then books an online signing for the
 * current member. mDetail stays null until the detail reply arrives, and mIsMyDoctor turns true
 * after a successful signing, so a second request is refused with a toast.
 */
package com.norvatec.station.onlinediagnose;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.callevex.ui.widget.RateLayout;
import com.callevex.ui.widget.WidgetUtils;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserMember;
import com.norvatec.core.util.ImageUtils;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.MainActivity;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.helper.net.bean.Doctor;
import com.norvatec.station.helper.net.bean.UserOPDRegisters;
import com.norvatec.station.helper.net.event.HttpDoctor;
import com.norvatec.station.helper.net.event.HttpUserOPDRegisters;
import com.norvatec.station.helper.utils.PUtils;
import com.norvatec.station.onlinediagnose.net.DoctorEvaluate;
import com.norvatec.station.onlinediagnose.net.HttpOnlineDiagnose;
import com.norvatec.station.views.MyListview;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A doctor's service page: the profile (picture, name, title, department, hospital, speciality,
 * introduction), the rating and the latest evaluations, and the prices of the three services
 * with their entries: the image-text consult (BuyIMConsultActivity), the video consult
 * (OnlineVideoActivity with this doctor) and signing the doctor as private doctor (an online
 * signing booking). The doctor comes as extra "doctor" (a Doctor.ListItem); extra "my_doctor"
 * says the doctor is already the user's private doctor.
 */
public class DoctorServiceActivity extends BaseActivity {
    /**
     * Intent keys read in onCreate: the serialized Doctor.ListItem and the boolean that defaults
     * to false.
     */
    public static final String EXTRA_DOCTOR = "doctor";
    public static final String EXTRA_MY_DOCTOR = "my_doctor";
    /** Evaluations shown on the page; the rest are in EvaluateActivity. */
    private static final int EVALUATES_SHOWN = 3;
    /**
     * The introduction stays folded to this many lines until a tap on the "more" control unfolds
     * it.
     */
    private static final int INTRO_LINES = 3;

    TextView mDoctorServiceSpeciality;
    TextView mEvaluateCounts;
    TextView mDoctorServiceImPrice;
    TextView mDoctorServiceVideoPrice;
    TextView mDoctorPrivateDocPrice;
    ImageView mDoctorAvatar;
    TextView mDoctorName;
    TextView mDepartment;
    TextView mHospitalName;
    LinearLayout mBuyImageWordConsult;
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    TextView mDoctorTitle;
    TextView mDoctorServiceIntroduction;
    TextView mNoData;
    MyListview mEvaluateListView;
    RatingBar mServiceRatingBar;
    ScrollView mDoctorScrollview;

    private Unbinder mUnbinder;
    /**
     * Read from the intent before anything else; each request and each click path uses its
     * mDoctorID.
     */
    private Doctor.ListItem mDoctor;
    private boolean mIsMyDoctor;
    /**
     * Null until the detail request succeeds; askSignPrivateDoctor then falls back to the no-price
     * text.
     */
    private Doctor.Detail mDetail;
    private boolean mIntroExpanded;
    /**
     * Shared with mEvaluateAdapter, so showEvaluates clears and refills this same list instead of
     * replacing it.
     */
    private final List<DoctorEvaluate> mEvaluates = new ArrayList<>();
    private DoctorEvaluateAdapter mEvaluateAdapter;
    /**
     * Kept so onDestroy can dismiss a dialog that is still open.
     */
    private Dialog mDialog;

    /**
     * Opens the page with the doctor treated as not yet the user's private doctor.
     */
    public static void startDoctorServiceActivity(Context context, Doctor.ListItem doctor) {
        startDoctorServiceActivity(context, doctor, false);
    }

    public static void startDoctorServiceActivity(Context context, Doctor.ListItem doctor, boolean isMyDoctor) {
        Intent intent = new Intent(context, DoctorServiceActivity.class);
        intent.putExtra(EXTRA_DOCTOR, doctor);
        intent.putExtra(EXTRA_MY_DOCTOR, isMyDoctor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doctor_service);
        mUnbinder = ButterKnife.bind(this);
        mDoctor = (Doctor.ListItem) getIntent().getSerializableExtra(EXTRA_DOCTOR);
        mIsMyDoctor = getIntent().getBooleanExtra(EXTRA_MY_DOCTOR, false);
        // Without a doctor the page finishes before the adapter and profile are set up, because
        // every later step dereferences mDoctor.
        if (mDoctor == null) {
            finish();
            return;
        }
        // The adapter shares mEvaluates, so it starts empty until loadEvaluates answers.
        mEvaluateAdapter = new DoctorEvaluateAdapter(this, mEvaluates);
        mEvaluateListView.setAdapter(mEvaluateAdapter);
        mDoctorServiceIntroduction.setMaxLines(INTRO_LINES);
        // Fills the page right away from the list item so it is not blank while the detail request
        // is in flight; loadDetail later overwrites the same views.
        showProfile(mDoctor.mDoctorName, mDoctor.mTitle, mDoctor.mDepartmentName, mDoctor.mHospitalName,
                mDoctor.mSpeciality, mDoctor.mAvatar, mDoctor.mScore);
        // The detail and the evaluations are two independent requests, and either one may answer
        // first.
        loadDetail();
        loadEvaluates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a sign dialog that is still showing so it does not outlive the activity's window.
        if (mDialog != null) {
            mDialog.dismiss();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
    }

    /**
     * Routes taps by view id.
     */
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.navigation_btn:
                finish();
                break;
            case R.id.doctor_service_more_introduction:
                // Each tap flips between the folded INTRO_LINES and no line limit
                // (Integer.MAX_VALUE).
                mIntroExpanded = !mIntroExpanded;
                mDoctorServiceIntroduction.setMaxLines(mIntroExpanded ? Integer.MAX_VALUE : INTRO_LINES);
                break;
            case R.id.doctor_service_more_evaluate:
                EvaluateActivity.startEvaluateActivity(this, mDoctor.mDoctorID);
                break;
            // The no-data line doubles as a retry for the evaluation request.
            case R.id.doctor_service_evaluate_no_data:
                loadEvaluates();
                break;
            case R.id.doctor_service_im:
                // Each of the three services goes ahead only when PUtils.checkHaveUser returns
                // true.
                if (PUtils.checkHaveUser(this)) {
                    BuyIMConsultActivity.startBuyIMConsultActivity(this, mDoctor.mDoctorID,
                            HttpUserOPDRegisters.OPDTYPE_IM, 0);
                }
                break;
            case R.id.doctor_service_video:
                if (PUtils.checkHaveUser(this)) {
                    // The video consult gets the whole Doctor.ListItem rather than only its ID.
                    Intent intent = new Intent(this, OnlineVideoActivity.class);
                    intent.putExtra(OnlineVideoActivity.EXTRA_DOCTOR, mDoctor);
                    startActivity(intent);
                }
                break;
            case R.id.doctor_service_private_doc:
                if (PUtils.checkHaveUser(this)) {
                    askSignPrivateDoctor();
                }
                break;
        }
    }

    /**
     * Shared by the first fill from the list item and the later fill from the detail; only the
     * speciality is null-guarded, through nonNull, before it goes into its format string.
     */
    private void showProfile(String name, String title, String department, String hospital, String speciality,
                             String avatar, float score) {
        mToolbarTitle.setText(name);
        mDoctorName.setText(name);
        mDoctorTitle.setText(title);
        mDepartment.setText(department);
        mHospitalName.setText(hospital);
        mDoctorServiceSpeciality.setText(getString(R.string.od_speciality, OnlineDiagnoseActivity.nonNull(speciality)));
        mServiceRatingBar.setRating(score);
        ImageLoader.getInstance().displayImage(avatar, mDoctorAvatar, ImageUtils.getCircleDisplayOptions());
    }

    private void loadDetail() {
        new HttpClient(this, new HttpDoctor.GetDetail(mDoctor.mDoctorID, new HttpListener<Doctor.Detail>() {
            @Override
            public void onError(int code, String msg) {
                // On failure the page keeps showing the list item's values, and the prices are not
                // filled.
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(Doctor.Detail detail) {
                // A null reply or a finishing activity is ignored, so nothing is written into
                // views that are being torn down.
                if (detail == null || isFinishing()) {
                    return;
                }
                mDetail = detail;
                showProfile(detail.mDoctorName, detail.mTitle, detail.mDepartmentName, detail.mHospitalName,
                        detail.mSpeciality, detail.mAvatar, detail.mScore);
                mDoctorServiceIntroduction.setText(detail.mIntro);
                mEvaluateCounts.setText(getString(R.string.ds_evaluate_count, detail.mEvaluateCount));
                mDoctorServiceImPrice.setText(price(detail.mIMPrice));
                mDoctorServiceVideoPrice.setText(price(detail.mVideoPrice));
                mDoctorPrivateDocPrice.setText(price(detail.mPrivateDoctorPrice));
            }
        })).start();
    }

    /**
     * An empty or null price shows the no-price text; otherwise the string is placed into the
     * ds_price format as is, for example "50".
     */
    private String price(String price) {
        return TextUtils.isEmpty(price) ? getString(R.string.ds_no_price) : getString(R.string.ds_price, price);
    }

    /** The latest evaluations; none shows the no-data line, which a tap reloads. */
    private void loadEvaluates() {
        // Asks for page 1 with a page size of EVALUATES_SHOWN, so only the newest few are fetched.
        new HttpClient(this, new HttpOnlineDiagnose.GetEvaluates(mDoctor.mDoctorID, 1, EVALUATES_SHOWN,
                new HttpListener<ArrayList<DoctorEvaluate>>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (!isFinishing()) {
                            // A failure is shown like an empty result: the no-data line, which a
                            // tap can retry.
                            showEvaluates(null);
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<DoctorEvaluate> evaluates) {
                        if (!isFinishing()) {
                            showEvaluates(evaluates);
                        }
                    }
                })).start();
    }

    /**
     * Replaces the shown evaluations: a null list leaves none, and a longer list is cut, for
     * example five replies keep the first three. The no-data line and the list view are then shown
     * one instead of the other.
     */
    private void showEvaluates(List<DoctorEvaluate> evaluates) {
        mEvaluates.clear();
        if (evaluates != null) {
            mEvaluates.addAll(evaluates.subList(0, Math.min(EVALUATES_SHOWN, evaluates.size())));
        }
        mEvaluateAdapter.notifyDataSetChanged();
        mNoData.setVisibility(mEvaluates.isEmpty() ? View.VISIBLE : View.GONE);
        mEvaluateListView.setVisibility(mEvaluates.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Asks before signing the doctor (with the service's price) for the current member. */
    private void askSignPrivateDoctor() {
        // A doctor who is already the private doctor, from the intent or after a signing, only
        // gets a toast and no dialog.
        if (mIsMyDoctor) {
            ToastUtils.showShort(R.string.ds_already_private);
            return;
        }
        // Before the detail has loaded there is no price yet, so the dialog names the doctor with
        // the no-price text.
        String price = mDetail == null ? getString(R.string.ds_no_price) : price(mDetail.mPrivateDoctorPrice);
        mDialog = WidgetUtils.showCustomDialog(this, false, getString(R.string.ds_sign_ask, mDoctor.mDoctorName, price),
                getString(R.string.ds_sign), getString(R.string.ds_cancel),
                (dialog, which) -> {
                    dialog.dismiss();
                    signPrivateDoctor();
                },
                (dialog, which) -> dialog.dismiss());
    }

    /** Books an online signing (OPDType 0) of the current member with the doctor. */
    private void signPrivateDoctor() {
        // Today's date as yyyy-MM-dd, formatted with a fixed locale so the digits and layout do
        // not follow the device's settings.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Books for currentMemberID() with this doctor on today's date, with the unused fields
        // passed as null.
        new HttpClient(this, new HttpUserOPDRegisters.Add(currentMemberID(), null, 0, mDoctor.mDoctorID, null, today,
                HttpUserOPDRegisters.OPDTYPE_REG, null, new HttpListener<UserOPDRegisters.AddResp>() {
            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(UserOPDRegisters.AddResp resp) {
                // After a successful booking, a further tap on the private-doctor entry gets the
                // "already private" toast; a failure leaves the flag unchanged so the user can try
                // again.
                mIsMyDoctor = true;
                ToastUtils.showShort(R.string.ds_sign_sent);
            }
        })).start();
    }

    /**
     * Prefers the member currently chosen in MainActivity and falls back to the logged-in user's
     * own member ID when none is chosen.
     */
    static String currentMemberID() {
        UserMember member = MainActivity.getmCurrentMember();
        return member != null ? member.mMemberID : BaseApplication.instance.getUserData().mMemberID;
    }
}
