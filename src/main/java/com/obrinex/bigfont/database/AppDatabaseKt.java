package com.obrinex.bigfont.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppDatabaseKt {
    /**
     * Upgrades a version 1 database to version 2 by creating the four tables; version 3 adds the
     * usage-time column to ShortCutModel.
     */
    private static final Migration MIGRATION_1_2 = new Migration(1,2){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // Create new tables
            db.execSQL("CREATE TABLE `ShortCutModel` (`title` TEXT, `url` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL,PRIMARY KEY(`url`))");
            db.execSQL("CREATE TABLE `SearchModel` (`txt` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL,PRIMARY KEY(`txt`))");
            db.execSQL("CREATE TABLE `TabBrowserModel` (`preview` BLOB, `cache` TEXT, `title` TEXT, `url` TEXT, `timeAdded` INTEGER NOT NULL, `id` INTEGER NOT NULL,PRIMARY KEY(`id`))");
            db.execSQL("CREATE TABLE `HistoryBrowserModel` (`title` TEXT, `url` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL,PRIMARY KEY(`url`))");
        }
    };
    /**
     * Upgrades version 2 to version 3. The NOT NULL column needs DEFAULT 0 so that rows already in
     * the table get a value.
     */
    private static final Migration MIGRATION_2_3 = new Migration(2,3){
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase db) {
            // ADD the new column to the existing table
            db.execSQL(
                    "ALTER TABLE `ShortCutModel` ADD COLUMN `totalUsageTime` INTEGER NOT NULL DEFAULT 0");
            // The icons and the history's check marks of version 3.
            db.execSQL("ALTER TABLE `ShortCutModel` ADD COLUMN `iconUrl` TEXT");
            db.execSQL("ALTER TABLE `HistoryBrowserModel` ADD COLUMN `iconUrl` TEXT");
            db.execSQL("ALTER TABLE `HistoryBrowserModel` ADD COLUMN `isChecked` INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Static accessor so callers can pass this migration to the database builder.
     */
    public static final Migration getMIGRATION_1_2() {
        return MIGRATION_1_2;
    }

    /**
     * Static accessor for the 2 to 3 step. A path from 1 to 3 runs 1_2 and then this one, in that
     * order.
     */
    public static final Migration getMIGRATION_2_3() {
        return MIGRATION_2_3;
    }
}
