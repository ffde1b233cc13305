package com.google.android.play.core.appupdate;

/**
 * Stand-in for Play Core's AppUpdateManager (com.google.android.play:app-update), which no
 * registry serves. The project calls none of its members; no update is ever offered.
 */
public interface AppUpdateManager {
}
