/*
 * Routes each tap on the personal centre's rows to the screen that handles it, by view id in
 * onClick; logout is handled here through the application object. The user's name is read from the
 * application's user data on every resume. The version label comes from the package manager once,
 * at creation.
 */
package com.norvatec.station.personalcenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.RateLayout;
import com.norvatec.address.page.ContainerActivity;
import com.norvatec.core.base.BaseApplication;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.bean.UserData;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.personinfo.PersonInfoActivity;
import com.norvatec.station.R;
import com.norvatec.station.account.ModifyPasswordActivity;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.main.AboutUsActivity;
import com.norvatec.station.personalcenter.setting.FeedBookActivity;

/**
 * The personal centre: the user's name (a tap edits the personal data), the password change,
 * the delivery addresses, feedback, the survey page, about us, the app's version, and logout.
 */
public class SettingActivity extends BaseActivity {
    ImageView navigationIcon;
    RateLayout navigationBtn;
    TextView toolbarTitle;
    LinearLayout llEditPersonaldata;
    TextView tvNameTitle;
    LinearLayout llUpdateLoginPassword;
    LinearLayout llSuggestion;
    LinearLayout llAbout;
    LinearLayout llVersionNum;
    ImageView logout;
    TextView tvVersionNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        toolbarTitle.setText(R.string.setting_title);
        navigationBtn.setOnClickListener(v -> finish());
        // Shows the installed versionName; if the package lookup fails, the label is left empty.
        try {
            tvVersionNum.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            tvVersionNum.setText("");
        }
    }

    /** The name may have been edited on the personal data screen. */
    @Override
    protected void onResume() {
        super.onResume();
        // Read here rather than in onCreate, so a name changed on PersonInfoActivity shows on
        // return.
        tvNameTitle.setText(BaseApplication.instance.getUserData().mUserCNName);
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_edit_personaldata:
                startActivity(new Intent(this, PersonInfoActivity.class));
                break;
            case R.id.ll_update_login_password:
                startActivity(new Intent(this, ModifyPasswordActivity.class));
                break;
            case R.id.ll_address:
                // Opens the shared container screen on its address fragment, with TAG_SELECT
                // passed as false.
                Intent address = new Intent(this, ContainerActivity.class);
                address.putExtra(ContainerActivity.TAG_FRAGMENT, ContainerActivity.FRAGMENT_ADDRESS);
                address.putExtra(ContainerActivity.TAG_SELECT, false);
                startActivity(address);
                break;
            case R.id.ll_suggestion:
                startActivity(new Intent(this, FeedBookActivity.class));
                break;
            case R.id.ll_investigation:
                UserData user = BaseApplication.instance.getUserData();
                // The survey screen loads this URL as given: the web prefix, the survey path, and
                // the user's Token and mUserToken as query parameters.
                Intent survey = new Intent(this, SurveyH5PageActivity.class);
                survey.putExtra("url", HttpClient.WEB_PREFIX + "/healthstationApp/investigation?&token=" + user.Token
                        + "&usertoken=" + user.mUserToken);
                // The survey screen reads its title from extra titleName.
                survey.putExtra("titleName", getString(R.string.setting_investigation));
                startActivity(survey);
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, AboutUsActivity.class));
                break;
            case R.id.logout:
                // Logs out through the application, then shows a toast and closes this screen.
                BaseApplication.instance.logout();
                ToastUtils.showShort(R.string.setting_logged_out);
                finish();
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }
}
