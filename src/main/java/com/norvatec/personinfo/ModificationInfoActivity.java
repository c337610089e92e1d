/*
 * Edits the user's display name and saves it to the server. The intent extra seeds the field, a
 * LengthFilter caps it at MAX_NAME_LENGTH, and a TextWatcher keeps the counter in step. save()
 * trims and checks the text, disables the save button and sends UpdateUserInfo for the field
 * UserCNName. Only on success does SaveListener write the name into the cached UserData, post the
 * event and close; on error the button comes back on and the server's message is shown.
 */
package com.norvatec.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.helper.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Edits the user's name (extra "content" is the current one), at most 12 characters with a
 * counter. Save sends it to the server; once
 * saved, the user data keeps it, EventApi.NickName announces it and the screen closes.
 */
public class ModificationInfoActivity extends BaseActivity {
    static final String EXTRA_CONTENT = "content";
    /**
     * Used by both the length filter and the counter text, so changing it changes both.
     */
    static final int MAX_NAME_LENGTH = 12;

    ImageView mNavigationIcon;
    TextView mToolbarTitle;
    TextView mSaveTxt;
    EditText mContentEditTxt;
    EditText mNicknameEditText;
    TextView mEdtLength;
    LinearLayout mEditContentRelativeLayout;

    public static void startActivity(Context context, String nickname) {
        Intent intent = new Intent(context, ModificationInfoActivity.class);
        intent.putExtra(EXTRA_CONTENT, nickname);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modification_info);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.personal_edit_name);
        // Only the one-line name is edited here; the long-text block stays hidden.
        mEditContentRelativeLayout.setVisibility(View.GONE);
        // The filter also applies to text set from code, so a passed-in name longer than 12
        // characters is cut to 12 when it is shown below.
        mNicknameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_NAME_LENGTH)});
        // The watcher is added before setText, so the counter is filled for the passed-in name at
        // once: "Alice" shows 5/12.
        mNicknameEditText.addTextChangedListener(new LengthWatcher());
        mNicknameEditText.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        // Puts the cursor after the last character of the existing name.
        mNicknameEditText.setSelection(mNicknameEditText.getText().length());
        mNavigationIcon.setOnClickListener(v -> finish());
        mSaveTxt.setOnClickListener(v -> save());
    }

    void save() {
        // Trimmed first, so a name of only spaces counts as empty and is rejected with a toast.
        final String name = mNicknameEditText.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(getString(R.string.personal_name_empty));
            return;
        }
        // Stays disabled until a reply arrives, so a second tap cannot send a duplicate request;
        // onError enables it again.
        mSaveTxt.setEnabled(false);
        UserData user = BaseApplication.instance.getUserData();
        new HttpClient(this, new HttpPersonInfo.UpdateUserInfo(user.mUserId, "UserCNName", name, new SaveListener(name))).start();
    }

    private class SaveListener implements HttpListener<String> {
        private final String name;

        SaveListener(String name) {
            this.name = name;
        }

        @Override
        public void onSuccess(String result) {
            UserData user = BaseApplication.instance.getUserData();
            // The trimmed name captured when Save was tapped is stored, not whatever the field
            // holds now.
            user.mUserCNName = name;
            BaseApplication.instance.setUserData(user);
            EventApi.NickName event = new EventApi.NickName();
            event.nickname = name;
            EventBus.getDefault().post(event);
            finish();
        }

        @Override
        public void onError(int code, String msg) {
            mSaveTxt.setEnabled(true);
            ToastUtils.showShort(msg);
        }
    }

    /** Keeps the counter at "length/12". */
    private class LengthWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            mEdtLength.setText(s.length() + "/" + MAX_NAME_LENGTH);
        }
    }
}
