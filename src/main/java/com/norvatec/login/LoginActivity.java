/*
 * Sends the trimmed account and the password as HttpUser.Login. On success it stores the user in
 * BaseApplication, saves the account name through SPUtils, posts EventLoginApi.Login and closes;
 * on error it re-enables the button and shows the server's text.
 */
package com.norvatec.login;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.net.event.HttpUser;
import com.norvatec.core.util.SPUtils;
import com.norvatec.core.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Login with account and password. On success the user is kept, EventLoginApi.Login is posted
 * and the screen closes; on failure the server's message shows.
 */
public class LoginActivity extends AppCompatActivity {
    private EditText mUserName;
    private EditText mPassword;
    private Button mLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        mUserName = findViewById(R.id.et_user_name);
        mPassword = findViewById(R.id.et_password);
        mLogin = findViewById(R.id.btn_login);
        findViewById(R.id.iv_left).setOnClickListener(v -> finish());
        mLogin.setOnClickListener(v -> login());
    }

    private void login() {
        String userName = mUserName.getText().toString().trim();
        // The password is sent as typed, spaces included; only the account is trimmed.
        String password = mPassword.getText().toString();
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            ToastUtils.showShort(R.string.login_input_hint);
            return;
        }
        // Disabled while the request runs so a second tap cannot send another; only onError
        // enables it again, since success closes the screen.
        mLogin.setEnabled(false);
        new HttpClient(this, new HttpUser.Login(userName, password, new HttpListener<UserData>() {
            @Override
            public void onSuccess(UserData userData) {
                // Set before the event is posted, because subscribers read the new user from
                // getUserData().
                BaseApplication.instance.setUserData(userData);
                // Saves the trimmed name, which getLoginInfoPhone later returns.
                SPUtils.saveLoginInfoPhone(LoginActivity.this, userName);
                EventBus.getDefault().post(new EventLoginApi.Login());
                finish();
            }

            @Override
            public void onError(int errorCode, String errorInfo) {
                mLogin.setEnabled(true);
                ToastUtils.showShort(errorInfo);
            }
        })).start();
    }
}
