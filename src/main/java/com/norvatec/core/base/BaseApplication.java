package com.norvatec.core.base;

import android.app.Application;

/**
 * Application base: the process-wide instance the core classes reach the app through.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
