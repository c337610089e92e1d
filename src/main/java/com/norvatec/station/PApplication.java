package com.norvatec.station;

import com.norvatec.core.base.BaseApplication;

/**
 * The station app's Application, named in the manifest.
 */
public class PApplication extends BaseApplication {
    public static PApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
