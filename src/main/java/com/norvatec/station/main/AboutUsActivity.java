/*
 * Shows the installed version from PackageInfo and routes taps: onClick opens the introduction or
 * agreement web page in SurveyH5PageActivity, or this package's market page, and checkVersion asks
 * UpdateManager for the server's version. mPackageInfo is set in onCreate and read again by
 * checkVersion to compare version codes, so onCreate must have run before a check.
 */
package com.norvatec.station.main;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.callevex.ui.widget.RateLayout;
import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.core.util.ToastUtils;
import com.norvatec.station.R;
import com.norvatec.station.helper.base.BaseActivity;
import com.norvatec.station.manager.UpdateManager;
import com.norvatec.station.manager.VersionInfo;
import com.norvatec.station.personalcenter.SurveyH5PageActivity;

/**
 * About the app: its version, the introduction and user agreement pages, rating in the app
 * market, and the version check, which offers a newer version (a higher versionCode on the
 * server) in NewVersionDialog.
 */
public class AboutUsActivity extends BaseActivity {
    ImageView mNavigationIcon;
    RateLayout mNavigationBtn;
    TextView mToolbarTitle;
    RelativeLayout rl_soft_introduce;
    RelativeLayout rl_user_agreement;
    RelativeLayout rl_grade;
    TextView tv_current_version;

    private PackageInfo mPackageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        ButterKnife.bind(this);
        mToolbarTitle.setText(R.string.about_title);
        mNavigationBtn.setOnClickListener(v -> finish());
        try {
            mPackageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, an empty PackageInfo is used; its versionCode is 0, so
            // any parsed server code above 0 counts as newer.
            mPackageInfo = new PackageInfo();
        }
        tv_current_version.setText(getString(R.string.about_current_version, mPackageInfo.versionName));
    }

    void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_soft_introduce:
                openPage("/healthstationApp/SoftIntroduce", R.string.about_soft_introduce);
                break;
            case R.id.rl_user_agreement:
                openPage("/healthstationApp/UserAgreement", R.string.about_user_agreement);
                break;
            case R.id.rl_grade:
                // Opens the market listing for this package's id; resolveActivity is checked first
                // because startActivity with no matching handler would throw
                // ActivityNotFoundException.
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                if (market.resolveActivity(getPackageManager()) == null) {
                    ToastUtils.showShort(R.string.about_no_market);
                } else {
                    startActivity(market);
                }
                break;
            default:
                break;
        }
    }

    void checkVersion(View view) {
        final UpdateManager updateManager = UpdateManager.getInstance(this);
        updateManager.checkNewVersion(new HttpListener<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                // Offers the update only when the server's code is strictly higher; null info, an
                // equal or lower code, or an unparsable one (read as 0) shows the latest-version
                // toast. E.g. "12" against installed 11 opens the dialog; " 11 " trims to 11 and
                // does not.
                if (versionInfo != null && versionCode(versionInfo) > mPackageInfo.versionCode) {
                    updateManager.showVersionDialog(versionInfo);
                } else {
                    ToastUtils.showShort(R.string.about_latest);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private static int versionCode(VersionInfo versionInfo) {
        try {
            // A null versionCode or non-numeric text throws NullPointerException or
            // NumberFormatException, both RuntimeExceptions, and 0 is returned so the check treats
            // it as not newer.
            return Integer.parseInt(versionInfo.versionCode.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private void openPage(String path, int title) {
        Intent intent = new Intent(this, SurveyH5PageActivity.class);
        intent.putExtra("url", HttpClient.WEB_PREFIX + path);
        intent.putExtra("titleName", getString(title));
        startActivity(intent);
    }
}
