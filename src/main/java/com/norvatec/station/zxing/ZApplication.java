/*
 * Application subclass that, once the base onCreate has run, calls a private step querying the
 * display metrics from the app resources.
 */
package com.norvatec.station.zxing;

import android.app.Application;

public class ZApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        initDisplayOpinion();
    }

    private void initDisplayOpinion()
    {
        getResources().getDisplayMetrics();

    }
}
