/*
 * Gson fills version from the JSON field "version"; it stays 0 when that field is absent.
 */
package com.alnotor.mvp.cross.response;

import com.google.gson.annotations.SerializedName;

/**
 * The "change-log" of a cross-promotion list: its version, which grows when the list changes.
 */
public class ChangeLog {

    @SerializedName("version")
    private int version;

    public int getVersion() {
        return version;
    }
}
