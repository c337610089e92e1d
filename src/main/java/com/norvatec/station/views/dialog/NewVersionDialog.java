/*
 * Shows a "new version available" prompt and can open the app's own store listing.
 * setNewVersionInfo must be called before show, because show reads mVersionInfo's versionName for
 * the title and its feature list for the message. The cancel button, the background view and a
 * touch outside the dialog all dismiss it.
 */
package com.norvatec.station.views.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norvatec.station.R;
import com.norvatec.station.manager.VersionInfo;

public class NewVersionDialog extends Dialog{

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.message)
    TextView message;

    @BindView(R.id.btn_cancel)
    TextView cancel;

    @BindView(R.id.btn_go)
    TextView go;

    private VersionInfo mVersionInfo;

    public NewVersionDialog(@NonNull Context context) {
        // Uses the Translucent style.
        super(context, R.style.Translucent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_newversion);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
    }

    public void setNewVersionInfo(VersionInfo versionInfo) {
        mVersionInfo = versionInfo.clone();
    }

    @Override
    public void show() {
        // super.show() must run first: the first show triggers onCreate and ButterKnife.bind, so
        // title and message are still null before this call.
        super.show();
        title.setText(getContext().getString(R.string.newversion_title, mVersionInfo.versionName));
        StringBuilder feature = new StringBuilder();
        // Each feature entry is followed by a newline, so ["A", "B"] becomes "A\nB\n", trailing
        // break included.
        for (String temp : mVersionInfo.feature) {
            feature.append(temp).append("\n");
        }
        message.setText(feature.toString());
    }

    @OnClick(R.id.btn_cancel)
    public void cancel(View view) {
        dismiss();
    }

    @OnClick(R.id.btn_go)
    public void goMarket(View view) {
        Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            getContext().startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // No app can open the store listing on this device; just close the prompt.
        }
        // Runs whether or not the store could be opened.
        dismiss();
    }

    @OnClick(R.id.background)
    public void backGroundClick(View view) {
        dismiss();
    }
}
