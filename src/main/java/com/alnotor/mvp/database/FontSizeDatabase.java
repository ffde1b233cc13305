/*
 * Stores font-scale choices as rows of a SQLite table with the columns title, size, isSelect and
 * stt, in a database file copied from the app's assets into its database path. Each read or write
 * method opens the database through MySQLiteManager, runs its statement and closes it again, so no
 * connection is held between calls. Queries are built by appending the static SQL fragments to the
 * table name. getListItemFont reads rows, optionally limited to the scale range kept in Hawk, and
 * getItemFontSelected matches them against the scale saved through MyLog.
 */
package com.alnotor.mvp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorIndexOutOfBoundsException;
import android.database.sqlite.SQLiteDatabase;

import com.alnotor.mvp.main.MyLog;
import com.alnotor.obj.ItemFont;
import com.orhanobut.hawk.Hawk;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class FontSizeDatabase {
    public static final String FONT_SIZE_TABLE = "font_size_item";
    /**
     * Appended after the table name, this takes the six rows with the lowest stt, which are
     * treated as the preset sizes.
     */
    public static final String ITEM_FONT_DEFAULT = " ORDER BY stt ASC LIMIT 6";
    public static final String ITEM_FONT_DISTINCT = " GROUP BY title ORDER BY stt ASC";
    /**
     * Expects a lower and an upper bound appended after it. getListItemFont works on its own copy
     * of this kind of prefix, taken from its argument.
     */
    public static String ITEM_LIMIT_SCALE = " WHERE size BETWEEN ";
    /**
     * SQLite reads LIMIT 6,N as offset 6, count N, so this skips the six preset rows and returns
     * every row after them.
     */
    public static final String ITEM_FONT_CUSTOM = " LIMIT 6," + Integer.MAX_VALUE;
    public String PATH_DB;
    private Context context;
    private MySQLiteManager mySQLiteManager;

    /**
     * IOException from the copy is swallowed, so construction succeeds even when the copy fails.
     * openDatabases tries the copy again on every open.
     */
    public FontSizeDatabase(Context context) {
        this.context = context;
        this.mySQLiteManager = new MySQLiteManager();

        PATH_DB = context.getDatabasePath("app_db.sqlite").getPath();
        try {
            mySQLiteManager.copyDataBaseFromAssets(context, PATH_DB, "app_db.sqlite");
        } catch (IOException e) {
        }

    }

    private void closeDatabases() {
        mySQLiteManager.closeDatabase();
    }

    /**
     * Builds an ItemFont that is already selected, titled from its scale, and inserts it. For
     * example, 1.2 becomes the title "120%".
     */
    public static void createNewCustomFontSize(FontSizeDatabase fontSizeDatabase, String font_size_item, float newFontSize) {
        numberFormat(newFontSize);
        String percentFont = FontSizeDatabase.getMakeTitleCustomFont(newFontSize);
        ItemFont itemFont = new ItemFont();
        itemFont.setSelect(true);
        itemFont.setSize(newFontSize);
        itemFont.setTitle(percentFont);

        fontSizeDatabase.insertItemFont(font_size_item, itemFont);
    }

    /**
     * Scales to a percent and formats it with at most one decimal, e.g. 1.2f → 120.00000476… →
     * "120%".
     */
    public static String getMakeTitleCustomFont(float size) {
        float percent = 100.0f;
        float currentPercentScale = size * percent;
        return String.format("%s%%", numberFormat(currentPercentScale));
    }

    /**
     * The "#.#" pattern drops a trailing zero and rounds half-even to one decimal, e.g. 2.0 → "2"
     * and 1.25 → "1.2". The decimal separator follows the default locale.
     */
    public static String numberFormat(float size) {
        String pattern = "#.#";
        DecimalFormat myFormatter = new DecimalFormat(pattern);
        return myFormatter.format(size);
    }

    /**
     * If checkDataBase fails, this call opens nothing, yet callers still go on to call
     * getDatabase.
     */
    private void openDatabases() {
        try {
            mySQLiteManager.copyDataBaseFromAssets(context, PATH_DB, "app_db.sqlite");
            if (mySQLiteManager.checkDataBase(PATH_DB)) {
                mySQLiteManager.createOrOpenDataBases(context, "app_db.sqlite");
            }
        } catch (IOException e) {
        }
    }

    public boolean checkDB() {
        return mySQLiteManager.checkDataBase(PATH_DB);
    }

    // Deletes the first row of the query that is not selected
    public long deleteFistRow(String font_size_item, String customFont) {
        // customFont is raw SQL appended to the table name (for example ITEM_FONT_CUSTOM), and the
        // returned value is the count of rows deleted by stt. isSelect is compared as the string
        // "1".
        long success;
        this.openDatabases();
        Cursor c = mySQLiteManager.getDatabase().rawQuery("SELECT * FROM " + font_size_item + customFont, null);

        if (c.moveToFirst()) {
            while (!c.isAfterLast()) {
                String idDelete = c.getString(c.getColumnIndex("stt"));
                String selectValue = c.getString(c.getColumnIndex("isSelect"));

                if (!selectValue.equals("1")) {
                    success = mySQLiteManager.getDatabase().delete(font_size_item, "stt=?",
                            new String[]{idDelete});
                    c.close();
                    this.closeDatabases();
                    return success;
                } else {
                    c.moveToNext();
                }
            }
        }
        c.close();
        this.closeDatabases();
        return -1;
    }

    // delete
    public long deleteItemFont(String font_size_item, float size) {
        // Matches rows on the string form of size, which is the same "" + float form that
        // insertItemFont and updateItemFontSelectState write, e.g. 1.2f → "1.2". Returns the
        // number of rows deleted.
        long success;
        this.openDatabases();
        success = mySQLiteManager.getDatabase().delete(font_size_item, "size=?",
                new String[]{String.valueOf(size)});
        closeDatabases();
        return success;
    }

    /**
     * Returns the stored row whose size equals the saved FONT_SCALE only when that scale is not
     * among the six preset rows. For example, a saved 1.5 that exists only as a custom row returns
     * that row, while a preset 1.0 returns null. Sizes are compared with exact float equality.
     */
    public ItemFont getItemFontSelected(String font_size_item) {
        float CURRENT_SCALE = MyLog.getFloatValueByName(context, "LOG_APP", "FONT_SCALE");
        ArrayList<ItemFont> list = getListItemFont(font_size_item, "", "");
        ArrayList<ItemFont> listDefault = getListItemFont(font_size_item, "", ITEM_FONT_DEFAULT);
        for (ItemFont itemFont : list) {
            if (CURRENT_SCALE == itemFont.getSize()) {
                for (ItemFont itemFontDefault : listDefault) {
                    if (CURRENT_SCALE == itemFontDefault.getSize()) {
                        return null;
                    }
                }
                return itemFont;
            }
        }
        return null;
    }

    public ArrayList<ItemFont> getListItemFont(String font_size_item, String limtiScale, String itemFontDefault) {
        ArrayList<ItemFont> itemFonts = new ArrayList<>();
        Cursor c = null;
        // This local copy shadows the static field, so the field itself is never changed here.
        String ITEM_LIMIT_SCALE = limtiScale;
        if (ITEM_LIMIT_SCALE != null && !ITEM_LIMIT_SCALE.equals("")) {
            float MIN_SCALE = Hawk.get("MinScale", 0.5f);
            float MAX_SCALE = Hawk.get("MaxScale", 3f);
            // Widens the Hawk bounds slightly so that BETWEEN still keeps rows stored exactly at
            // the minimum or maximum. With the defaults 0.5 and 3, the bounds come out at about
            // 0.4999 and 3.0001.
            final float Y = 0.0001f;
            float minus = MIN_SCALE - Y;
            float plus = MAX_SCALE + Y;
            ITEM_LIMIT_SCALE += minus + " AND " + plus;
        }
        try {
            this.openDatabases();
            SQLiteDatabase database = mySQLiteManager.getDatabase();
            // When no database is open, c stays null and the method returns an empty list.
            if (database != null)
                c = database.rawQuery("SELECT * FROM " + font_size_item + ITEM_LIMIT_SCALE + itemFontDefault, null);

            if (c != null) {
                // On an empty cursor, moveToFirst leaves it after the last row, so the loop body
                // never runs.
                c.moveToFirst();
                int idxTitle = c.getColumnIndex("title");
                int idxSize = c.getColumnIndex("size");
                int idxSelect = c.getColumnIndex("isSelect");

                while (!c.isAfterLast()) {
                    // Lấy giá trị tương ứng với vị trí index
                    String title = c.getString(idxTitle);
                    String sizeString = c.getString(idxSize);
                    String selectedString = c.getString(idxSelect);
                    boolean isSelect = selectedString.equals("1");
                    // Đưa giá trị vào item
                    ItemFont itemFont = new ItemFont(title, Float.parseFloat(sizeString), isSelect);
                    itemFonts.add(itemFont);
                    c.moveToNext();
                }
                c.close();
                this.closeDatabases();
            }

            ArrayList<String> listPercentTitle = new ArrayList<String>();
            listPercentTitle.add("100%");
            listPercentTitle.add("120%");
            listPercentTitle.add("140%");
            listPercentTitle.add("160%");
            listPercentTitle.add("180%");
            listPercentTitle.add("200%");
            listPercentTitle.add("240%");
            listPercentTitle.add("280%");
            listPercentTitle.add("300%");

            // Keep only the first item for each default percent title
            for (int i = 0; i < listPercentTitle.size(); i++) {
                int dem = 0;
                for (int j = 0; j <= itemFonts.size() - 1; j++) {
                    if (itemFonts.get(j).getTitle().contains(listPercentTitle.get(i))) {
                        dem++;
                        if (dem > 1) {
                            itemFonts.remove(itemFonts.get(j));
                            j--;
                        }
                    }
                }
            }

            return itemFonts;
        } catch (CursorIndexOutOfBoundsException ignored) {
        }
        if (c != null) {
            c.close();
        }

        return null;
    }

    public MySQLiteManager getMySQLiteManager() {
        return mySQLiteManager;
    }

    public long insertItemFont(String font_size_item, ItemFont itemFont) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", itemFont.getTitle());
            // Size is stored as its Float string, e.g. 1.2f → "1.2", which is the same form the
            // size-based delete and update match on.
            contentValues.put("size", "" + itemFont.getSize());
            contentValues.put("isSelect", itemFont.isSelect() ? "1" : "0");

            this.openDatabases();
            long success = 0;
            SQLiteDatabase database = mySQLiteManager.getDatabase();

            // SQLiteDatabase.insert returns the new row id, or -1 on failure; any exception thrown
            // here makes the method return 0.
            success = database.insert(font_size_item, null, contentValues);
            closeDatabases();

            return success;
        } catch (Exception ignored) {
        }

        return 0;
    }

    public int updateItemFontSelectState(ItemFont itemFont, String font_size_item) {
        this.openDatabases();

        ContentValues contentValues = new ContentValues();
        String size = "" + itemFont.getSize();
        contentValues.put("title", itemFont.getTitle());
        contentValues.put("size", size);
        contentValues.put("isSelect", itemFont.isSelect() ? "1" : "0");

        // Rewrites title, size and isSelect on every row whose size string matches, and returns
        // how many rows changed.
        int numRowAffect = mySQLiteManager.getDatabase().update(font_size_item, contentValues,
                "size=?", new String[]{size});
        closeDatabases();

        return numRowAffect;
    }
}
