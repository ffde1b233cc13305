/*
 * Keeps a recent-fonts history, stored as a Gson JSON list, and the rate-dialog settings in the
 * private "History" SharedPreferences file. init must run before any other method, because each
 * one reads the static preferences field, which stays null until then.
 */
package com.alnotor.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alnotor.obj.ItemFont;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class PreferenceHelper {
    private static final String HISTORY_DATA = "HISTORY_DATA";
    private static final String CAN_SHOW_DIALOG_RATE = "CAN_SHOW_DIALOG_RATE";
    private static final String COUNT_FOR_SHOW_DIALOG_RATE ="COUNT_FOR_SHOW_DIALOG_RATE";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("History", Context.MODE_PRIVATE);
    }

    /**
     * The newest font goes to index 0 and the list is capped at 10. With 10 already stored, the
     * last (oldest) entry is removed before the insert, leaving 10. Duplicates are not checked, so
     * re-adding a font lists it twice.
     */
    public static void insertNewHistoryFont(ItemFont itemFont) {
        List<ItemFont> list = getFontHistory();

        if (list.size() < 10) {
            list.add(0,itemFont);
        } else {
            list.remove(list.size()-1);
            list.add(0,itemFont);
        }

        Gson gson = new Gson();
        String json = gson.toJson(list);
        preferences.edit().putString(HISTORY_DATA, json).apply();
    }

    public static List<ItemFont> getFontHistory() {
        String json = preferences.getString(HISTORY_DATA, "");
        // When nothing is stored, the length check fails and a new mutable list is returned, so
        // callers such as insertNewHistoryFont can add to it.
        if(json != null && json.length() > 0) {
            Gson gson = new Gson();
            return gson.fromJson(json, new TypeToken<List<ItemFont>>(){}.getType());
        } else {
            return new ArrayList<>();
        }
    }

    public static void setCanShowDialogRate(boolean canShow) {
        preferences.edit().putBoolean(CAN_SHOW_DIALOG_RATE, canShow).apply();
    }

    public static boolean getCanShowDialogRate() {
        return preferences.getBoolean(CAN_SHOW_DIALOG_RATE, true);
    }

    public static void setCountForShowDialog(int count){
        preferences.edit().putInt(COUNT_FOR_SHOW_DIALOG_RATE,count).apply();
    }

    public static int getCountForShowDialog(){
        return preferences.getInt(COUNT_FOR_SHOW_DIALOG_RATE,0);
    }
}
