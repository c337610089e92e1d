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
     * One instance; each call's context is used for the next check and dialog.
     */
    public static UpdateManager getInstance(Context context) {

        if (mInstance == null) {
            mInstance = new UpdateManager();
        }
        mContext = context;

        return mInstance;
    }


    public void checkNewVersion(HttpListener<VersionInfo> listener) {
        HttpClient httpClient = new HttpClient(mContext, new NewVersionRequester(listener));
        httpClient.start();
    }



    public void showVersionDialog(VersionInfo versionInfo) {

        // Reused while the context stays the same screen, so later calls only refresh its contents.
        if (newVersionDialog == null || newVersionDialog.getOwnerActivity() != mContext) {
            newVersionDialog = new NewVersionDialog(mContext);
        }

        newVersionDialog.setNewVersionInfo(versionInfo);
        newVersionDialog.show();
    }


}
