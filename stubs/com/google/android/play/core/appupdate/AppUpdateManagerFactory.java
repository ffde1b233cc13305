package com.google.android.play.core.appupdate;

import android.content.Context;

/**
 * Stand-in for Play Core's AppUpdateManagerFactory (com.google.android.play:app-update), which no
 * registry serves: hands out one plain AppUpdateManager per process.
 */
public final class AppUpdateManagerFactory {
    private static AppUpdateManager instance;

    private AppUpdateManagerFactory() {
    }

    public static synchronized AppUpdateManager create(Context context) {
        if (instance == null) {
            instance = new AppUpdateManager() {
            };
        }
        return instance;
    }
}
