/*
 * Room database implementation backed by two tables, AppAdsCache and AdsDisplayInfo.
 * createOpenHelper wraps a schema-version-1 delegate in a RoomOpenHelper and then asks the
 * configured factory for the SQLite helper. The delegate creates, drops and validates both tables,
 * and on open it stores the handle and starts invalidation tracking before user callbacks run.
 * cacheDao lazily builds one AdsDaoImpl per database with double-checked locking. clearAllTables
 * wipes both tables' rows in a single transaction.
 */
package com.obrinex.ads.database;

import android.content.Context;

import dao.AdsDao;
import dao.AdsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Null until the first cacheDao call. It is volatile so the unlocked first read in cacheDao
     * sees an instance fully published by another thread.
     */
    public volatile AdsDaoImpl dao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, which means no shadow tables and no views. The tracker observes
        // only the two table names passed after them.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "AppAdsCache", "AdsDisplayInfo");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The 1 is the schema version. RoomOpenHelper compares it with the version stored in the
        // file to decide between create, migrate or plain open.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // adId is the primary key, and rewardType is the only nullable column. Every other
                // column is NOT NULL, so inserts must supply them.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppAdsCache` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `rewardType` TEXT, `rewardAmount` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `background_ads` TEXT NOT NULL, `adPath` TEXT NOT NULL, `countDown` INTEGER NOT NULL, `autoClose` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `AdsDisplayInfo` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_time_load` INTEGER NOT NULL, `count_ads` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                // Room's bookkeeping table. It holds a single row, id 42, with the schema identity
                // hash written just below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must match the one passed to RoomOpenHelper below, or opening an existing
                // database fails identity validation.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2802f83cf235b15969870c557492bdd3')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this when it rebuilds the schema destructively. The data in both
                // tables is lost.
                db.execSQL("DROP TABLE IF EXISTS `AppAdsCache`");
                db.execSQL("DROP TABLE IF EXISTS `AdsDisplayInfo`");
                AppDatabase_Impl database = AppDatabase_Impl.this;
                List list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                AppDatabase_Impl database = AppDatabase_Impl.this;
                List list = database.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.mCallbacks.get(i).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored before internalInitInvalidationTracker(db) and the callbacks run, so code reached
                // from them sees a usable handle.
                AppDatabase_Impl.this.mDatabase = db;
                // Invalidation tracking is set up on each open, so DAO observers learn about
                // writes to either table.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        // Each registered callback's onOpen receives the same handle, in list
                        // order.
                        AppDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // onPreMigrate runs before migration.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected AppAdsCache columns. TableInfo.Column takes name, type, notNull,
                // primary-key position, default and origin. adId has position 1 and every other
                // column has 0, meaning it is not part of the key.
                HashMap hashMap = new HashMap(10);
                hashMap.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, 1));
                hashMap.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, 1));
                hashMap.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, 1));
                hashMap.put("rewardAmount", new TableInfo.Column("rewardAmount", "INTEGER", true, 0, null, 1));
                hashMap.put("maxViews", new TableInfo.Column("maxViews", "INTEGER", true, 0, null, 1));
                hashMap.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("background_ads", new TableInfo.Column("background_ads", "TEXT", true, 0, null, 1));
                hashMap.put("adPath", new TableInfo.Column("adPath", "TEXT", true, 0, null, 1));
                hashMap.put("countDown", new TableInfo.Column("countDown", "INTEGER", true, 0, null, 1));
                hashMap.put("autoClose", new TableInfo.Column("autoClose", "INTEGER", true, 0, null, 1));
                // The two empty sets mean no foreign keys and no indices are expected.
                TableInfo _infoAppAdsCache = new TableInfo("AppAdsCache", hashMap, new HashSet(0), new HashSet(0));
                // TableInfo.read returns the schema actually found in the file. Any difference in
                // column name, type, nullability or key position fails equals, and Room then
                // refuses to open the database and reports both descriptions.
                TableInfo read = TableInfo.read(db, "AppAdsCache");
                if (!_infoAppAdsCache.equals(read)) {
                    return new RoomOpenHelper.ValidationResult(false, "AppAdsCache(com.obrinex.ads.database.AppAdsCache).\n Expected:\n" + _infoAppAdsCache + "\n Found:\n" + read);
                }
                // The same check for AdsDisplayInfo. It shares adId, adType, maxViews and duration
                // with AppAdsCache and adds last_time_load and count_ads.
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("adId", new TableInfo.Column("adId", "TEXT", true, 1, null, 1));
                hashMap2.put("adType", new TableInfo.Column("adType", "INTEGER", true, 0, null, 1));
                hashMap2.put("maxViews", new TableInfo.Column("maxViews", "INTEGER", true, 0, null, 1));
                hashMap2.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
                hashMap2.put("last_time_load", new TableInfo.Column("last_time_load", "INTEGER", true, 0, null, 1));
                hashMap2.put("count_ads", new TableInfo.Column("count_ads", "INTEGER", true, 0, null, 1));
                TableInfo _infoAdsDisplayInfo = new TableInfo("AdsDisplayInfo", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo read2 = TableInfo.read(db, "AdsDisplayInfo");
                if (!_infoAdsDisplayInfo.equals(read2)) {
                    return new RoomOpenHelper.ValidationResult(false, "AdsDisplayInfo(com.obrinex.ads.database.AdsDisplayInfo).\n Expected:\n" + _infoAdsDisplayInfo + "\n Found:\n" + read2);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "2802f83cf235b15969870c557492bdd3", "c28495aaf150cf4603139186d87d44cf");
        Context context = config.context;
        // Fails fast with an exception if the configuration carries no context.
        Intrinsics.checkNotNullParameter(context, "context");
        // The two false flags leave the database in the normal directory and disallow data loss on
        // corruption recovery. A null config.name gives an in-memory database.
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false));
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // There are no auto-migrations, so schema changes need explicit migrations or a
        // destructive fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // AdsDao is registered with an empty list, meaning it needs no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(AdsDao.class, Collections.emptyList());
        return hashMap;
    }

    /** Empties both tables in one transaction. */
    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed in the
        // configuration.
        assertNotMainThread();
        // Getting the writable database opens it if needed, which runs the open-helper callbacks
        // above.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        beginTransaction();
        try {
            db.execSQL("DELETE FROM `AppAdsCache`");
            db.execSQL("DELETE FROM `AdsDisplayInfo`");
            // Without this mark, endTransaction rolls back, so a failure deleting from
            // AdsDisplayInfo also restores the AppAdsCache rows.
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public final AdsDao cacheDao() {
        AdsDaoImpl result;
        // Fast path that reads the volatile field without taking the lock.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            // Re-checked under the lock so two threads racing past the fast path still create only
            // one AdsDaoImpl.
            if (this.dao == null) {
                this.dao = new AdsDaoImpl(this);
            }
            result = this.dao;
        }
        return result;
    }
}
