/*
 * Changes the login password. modify checks the trimmed fields in order (old password, new
 * password length, confirmation) and stops with a toast at the first failure. Only then does it
 * send Http_modifyPasswordEvent. The button is disabled while the request runs; on success a toast
 * shows and the screen closes, and on error the button comes back with the server's message.
 */
package com.norvatec.station.account;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.CleanableEditText;
import com.callevex.ui.widget.RateLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * Changes the login password: the old one, and the new one (at least 6 characters) typed twice.
 * The server's answer is shown; after a change the screen closes.
 */
public class ModifyPasswordActivity extends BaseActivity {
    /**
     * Applies to the new password after trimming, so "  12345 " is 5 characters and is refused.
     */
    private static final int MIN_LENGTH = 6;

    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mNoolbarTitle;
    CleanableEditText mOldPassword;
    CleanableEditText mNewPassword;
    CleanableEditText mConfirmPassword;
    TextView mModify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ButterKnife.bind(this);
        mNoolbarTitle.setText(R.string.modify_password_title);
        mNavigationBtn.setOnClickListener(v -> finish());
        mModify.setOnClickListener(v -> modify());
    }

    /** A tap outside the fields closes the keyboard. */
    void onViewClicked() {
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        View focus = getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    private void modify() {
        String oldPassword = mOldPassword.getText().toString().trim();
        String newPassword = mNewPassword.getText().toString().trim();
        if (oldPassword.isEmpty()) {
            ToastUtils.showShort(R.string.modify_old_password);
            return;
        }
        if (newPassword.length() < MIN_LENGTH) {
            ToastUtils.showShort(R.string.modify_password_short);
            return;
        }
        // The confirmation is trimmed too, so "abcdef" and "abcdef " count as the same.
        if (!newPassword.equals(mConfirmPassword.getText().toString().trim())) {
            ToastUtils.showShort(R.string.modify_password_mismatch);
            return;
        }
        // Stops a second request being sent while one is running; only onError enables the button
        // again, because success closes the screen.
        mModify.setEnabled(false);
        new HttpClient(this, new Http_modifyPasswordEvent(oldPassword, newPassword, new HttpListener<Object>() {
            @Override
            public void onSuccess(Object reply) {
                ToastUtils.showShort(R.string.modify_password_success);
                finish();
            }

            @Override
            public void onError(int errorCode, String msg) {
                mModify.setEnabled(true);
                ToastUtils.showShort(msg);
            }
        })).start();
    }
}
