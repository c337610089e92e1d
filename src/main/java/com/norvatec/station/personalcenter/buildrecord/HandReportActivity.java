/*
 * Lets the user file a check report by hand. onCreate shows the logged-in user's name and ties the
 * save button to save(). showSelectDate serves both the back button and the date row, choosing by
 * view id. save() reads the trimmed organisation and the picked date, refuses either one empty,
 * and sends both with the user's member ID through HttpClient. A success toasts and closes the
 * screen, while an error shows the server's message and keeps the form for another try.
 */
package com.norvatec.station.personalcenter.buildrecord;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

import java.util.Calendar;
import java.util.Locale;

/**
 * Enters a check report by hand for the user: the user's name, the organisation that made the
 * exam and its date (picked in a date dialog, no later than today). Save files it with
 * Http_addHandReportEvent and closes the screen.
 */
public class HandReportActivity extends BaseActivity {
    TextView tv_username;
    EditText et_organization_name;
    TextView tv_examination_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hand_report);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.tv_center)).setText(R.string.personal_hand_report);
        // The name comes from the same application user data that save() later reads mMemberID
        // from.
        tv_username.setText(BaseApplication.instance.getUserData().mUserCNName);
        findViewById(R.id.bt_save_hand_report).setOnClickListener(v -> save());
    }

    /** The date row opens the date dialog; the back button closes the screen. */
    void showSelectDate(View view) {
        // Any view other than the back button is treated as the date row and opens the dialog.
        if (view.getId() == R.id.tv_left_back) {
            finish();
            return;
        }
        Calendar today = Calendar.getInstance();
        // The picker's month is zero-based, hence month + 1, and %02d pads, so month 0 and day 7
        // become "-01-07", the yyyy-MM-dd form the event sends; the fixed locale keeps the digits
        // ASCII whatever the device's locale is.
        DatePickerDialog dialog = new DatePickerDialog(this, (picker, year, month, day) ->
                tv_examination_date.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // The cap is the current moment, so days after today cannot be chosen.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    void save() {
        // Trimming makes an organisation of only spaces count as empty; the date is not trimmed
        // because only the dialog writes it.
        String organization = et_organization_name.getText().toString().trim();
        String date = tv_examination_date.getText().toString();
        if (TextUtils.isEmpty(organization) || TextUtils.isEmpty(date)) {
            ToastUtils.showShort(getString(R.string.personal_hand_report_incomplete));
            return;
        }
        UserData user = BaseApplication.instance.getUserData();
        new HttpClient(this, new Http_addHandReportEvent(user.mMemberID, organization, date, new HttpListener<String>() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShort(getString(R.string.personal_hand_report_saved));
                // The screen closes only once the server has accepted the report.
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        })).start();
    }
}
