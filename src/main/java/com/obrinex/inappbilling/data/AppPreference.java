/*
 * Keeps app settings and billing values in one private SharedPreferences file, named after the
 * package plus "_preferences", through a single shared instance created on first use. Every setter
 * writes with apply(), so later reads see the new value at once. String lists of product ids are
 * stored as JSON text with Gson. They are read back with a plain Gson and a TypeToken for
 * ArrayList<String>.
 */
package com.obrinex.inappbilling.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class AppPreference {

    public static AppPreference sInstance;

    private SharedPreferences sharedPreferences;

    public Context mContext;

    public static final String KEY_DIALOG_REMOVE_ADS = "KEY_DIALOG_REMOVE_ADS";

    public final String KEY_IS_BILLING = "KEY_IS_BILLING";
    public final String KEY_PRICE = "KEY_PRICE";
    public final String KEY_BASE64 = "KEY_BASE64";
    public final String KEY_LIST_PRODUCT_ID = "KEY_LIST_PRODUCT_ID";
    public final String KEY_PRODUCT_SUBS = "KEY_PRODUCT_SUBS";

    public Gson gson;

    /**
     * Only the first call creates the instance, and it keeps the application context rather than
     * the caller's context. Later calls ignore their argument.
     */
    public static AppPreference getInstance(Context c) {
        if (sInstance == null) {
            sInstance = new AppPreference(c.getApplicationContext());
        }
        return sInstance;
    }


    private AppPreference(Context context) {
        mContext = context;
        // Leaves final, transient and static fields out of object JSON and writes null fields as
        // explicit nulls.
        gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
        sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public void setInt(String key, int val){

        sharedPreferences.edit().putInt(key, val).apply();

    }

    public int getInt(String key){

        // A key that was never stored reads as 0.
        return sharedPreferences.getInt(key, 0);

    }

    public void setPosition(int position) {
        sharedPreferences.edit().putInt("position", position).apply();
    }

    public int getPosition() {
        // Unlike getInt, this defaults to 1 when no position was saved.
        return sharedPreferences.getInt("position", 1);
    }


    public void setValue(float value){
        sharedPreferences.edit().putFloat("value", value).apply();
    }

    public float getValue(){
        return sharedPreferences.getFloat("value", 1);
    }

    // Remove ads

    public void setKeyRemoveAds(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public int getKeyRemoveAds(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }


    public void setBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();

    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);

    }

    public void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key reads as an empty string, and the list getters below pass that straight to
        // Gson.
        return sharedPreferences.getString(key, "");

    }

    public void pushStateBilling(boolean billing){
        setBoolean(KEY_IS_BILLING, billing);
    }

    /**
     * Reads false until pushStateBilling(true) has been stored.
     */
    public Boolean getStateBilling(){
        return getBoolean(KEY_IS_BILLING, false);
    }

    public void saveObject(Object value, String key) {
        // If gson is null, the key is set to an empty string instead of JSON.
        String json = gson != null ? gson.toJson(value) : "";
        setString(key, json);
    }

    public void saveListProductId(ArrayList<String> list) {
        saveObject(list, KEY_LIST_PRODUCT_ID);
    }

    /**
     * A TypeToken is needed because the element type of ArrayList<String> is erased at runtime. If
     * the key was never saved, the input is empty text, and Gson's fromJson then returns null
     * rather than an empty list.
     */
    public ArrayList<String> getListProductId() {
        Gson gson = new Gson();

        ArrayList<String> list = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        list = gson.fromJson(getString(KEY_LIST_PRODUCT_ID), type);

        return list;
    }

    public void saveListProductSubs(ArrayList<String> list) {
        saveObject(list, KEY_PRODUCT_SUBS);
    }

    /**
     * Works like getListProductId, but reads the subscription product key.
     */
    public ArrayList<String> getListProductSubs() {
        Gson gson = new Gson();

        ArrayList<String> list = new ArrayList<>();
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        list = gson.fromJson(getString(KEY_PRODUCT_SUBS), type);

        return list;
    }


}
