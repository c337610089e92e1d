package com.norvatec.station.MassageCenter;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;

/**
 * The massage chair's usage notice (使用须知), opened by the notice dialog's 我知道了: what to
 * mind before, during and after a massage.
 */
public class UserPromptingActivity extends BaseActivity {
    TextView mToolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_prompting);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.user_prompting_title);
    }

    void goBack() {
        finish();
    }
}
