/*
 * Gson parses a JSON response into this wrapper: the "data" array becomes a list of CrossItem and
 * "change-log" becomes a ChangeLog.
 */
package com.alnotor.mvp.cross.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Apps {

    @SerializedName("data")
    private ArrayList<CrossItem> data;

    @SerializedName("change-log")
    private ChangeLog changeLog;

    public Apps() {

    }

    /**
     * Leaves changeLog null, because it has no setter and is filled only during deserialization.
     */
    public Apps(ArrayList<CrossItem> data) {
        this.data = data;
    }

    public ArrayList<CrossItem> getApp() {
        return data;
    }

    public ChangeLog getChangeLog() {
        return changeLog;
    }

    public void setApp(ArrayList<CrossItem> data) {
        this.data = data;
    }

}
