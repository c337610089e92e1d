package com.norvatec.station;

import io.agora.core.AgoraApplication;

/**
 * The station app's Application, named in the manifest.
 */
public class PApplication extends AgoraApplication {
    public static PApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
