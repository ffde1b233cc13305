/*
 * Holds app-wide constants: request and result codes, the database file name, key names for the
 * stored font scale, billing, price and notification values, and a notification close action.
 */
package com.alnotor.mvp.main;

public class Config {
    public static final int REQUEST_CODE_CUSTOM_FONT_SIZE = 1001;
    public static final int RESULT_CODE_FONT_SIZE = 1010;

    public static final String DATABASE_NAME = "app_db.sqlite";

    /**
     * LOG_APP and FONT_SCALE are passed together to MyLog to save and read the applied font scale.
     */
    public static final String LOG_APP = "LOG_APP";
    public static final String FONT_SCALE = "FONT_SCALE";

    public static final String IS_BILLING = "IS_BILLING";
    public static final String KEY_PRICE = "KEY_PRICE";

    public static final String IS_NOTIFICATION = "notification";
    public static final String MESSAGE_NOTIFICATION = "message_notification";

    public static final String ACTION_NOTI_CLOSE = "Action_Noti_Close";


}
