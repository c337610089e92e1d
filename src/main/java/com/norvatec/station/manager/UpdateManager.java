package com.norvatec.station.manager;

import android.content.Context;

import com.norvatec.core.net.HttpClient;
import com.norvatec.core.net.HttpListener;
import com.norvatec.station.views.dialog.NewVersionDialog;

public class UpdateManager {


    private static UpdateManager mInstance = null;
    private static Context mContext;

    private NewVersionDialog newVersionDialog;

    /**
     * The context is stored only on the first call; later calls return the same instance and
     * ignore their argument.
     */
    public static UpdateManager getInstance(Context context) {

        if (mInstance == null) {
            mContext = context;
            mInstance = new UpdateManager();
        }

        return mInstance;
    }


    public void checkNewVersion(HttpListener<VersionInfo> listener) {
        HttpClient httpClient = new HttpClient(mContext, new NewVersionRequester(listener));
        httpClient.start();
    }



    public void showVersionDialog(VersionInfo versionInfo) {

        // Created once and reused, so later calls only refresh its contents before showing it.
        if (newVersionDialog == null) {
            newVersionDialog = new NewVersionDialog(mContext);
        }

        newVersionDialog.setNewVersionInfo(versionInfo);
        newVersionDialog.show();
    }


}
