/*
 * Implements AppDatabase for Room. It creates, drops and checks a schema of four tables, and hands
 * out one DAO instance per table family. createOpenHelper wires a RoomOpenHelper delegate into the
 * configured SQLite helper factory. Room then calls createAllTables on a new file,
 * onValidateSchema when the file is opened, and onOpen once the connection is ready, which also
 * starts the invalidation tracker. The four DAO getters use the database object as their shared
 * lock and cache each DAO in a volatile field. The table names given to the invalidation tracker,
 * the CREATE statements and the validation tables must all agree.
 */
package com.obrinex.bigfont.db;

import android.content.Context;

import dao.HistoryBrowserDao;
import dao.HistoryBrowserDao_Impl;
import dao.SearchDao;
import dao.SearchDao_Impl;
import dao.ShortCutDao;
import dao.ShortCutDao_Impl;
import dao.TabBrowserDao;
import dao.TabBrowserDao_Impl;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cached DAO starts null and is set at most once under the database lock. Because the
     * field is volatile, the unlocked first read in each getter sees a fully built instance.
     */
    public volatile HistoryBrowserDao_Impl historyBrowserDaoImpl;
    public volatile ShortCutDao_Impl shortCutDaoImpl;
    public volatile SearchDao_Impl searchDaoImpl;
    public volatile TabBrowserDao_Impl tabBrowserDaoImpl;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no table has shadow tables or views. The four names that
        // follow are the tables whose changes observers can watch, and they must match the names
        // used in createAllTables.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new InvalidationTracker(this, hashMap, hashMap2, "ShortCutModel", "SearchModel", "TabBrowserModel", "HistoryBrowserModel");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate is built for schema version 2. The two hash strings passed after it are
        // what RoomOpenHelper compares with the identity hash stored in room_master_table.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Three tables use a text column as the primary key, so a second row with the same
                // url or txt conflicts instead of adding a duplicate. TabBrowserModel has an
                // autoincrement integer id instead, so any number of its rows may share a url.
                db.execSQL("CREATE TABLE IF NOT EXISTS `ShortCutModel` (`url` TEXT NOT NULL, `title` TEXT, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `SearchModel` (`txt` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`txt`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `TabBrowserModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `cache` TEXT, `preview` BLOB, `timeAdded` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryBrowserModel` (`url` TEXT NOT NULL, `title` TEXT, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here is the same first hash handed to RoomOpenHelper below, so
                // a freshly created file passes the identity check. INSERT OR REPLACE keeps a
                // single row under this id, so running it again overwrites that row rather than
                // adding one.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41c821c178968405c4252558560ef6d4')");
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Only the four data tables are dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `ShortCutModel`");
                db.execSQL("DROP TABLE IF EXISTS `SearchModel`");
                db.execSQL("DROP TABLE IF EXISTS `TabBrowserModel`");
                db.execSQL("DROP TABLE IF EXISTS `HistoryBrowserModel`");
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // the callbacks do no work here, they are only checked for null
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // the callbacks do no work here, they are only checked for null
                        ((RoomDatabase.Callback) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // mDatabase must be set before the invalidation tracker is initialised on this
                // connection. Registered callbacks receive onOpen only after both steps are done.
                AppDatabase_Impl.this.mDatabase = db;
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                List list = AppDatabase_Impl.this.mCallbacks;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Checks the four tables in a fixed order and returns on the first one whose
                // expected TableInfo differs from what TableInfo.read finds, with both dumps in
                // the message. The result is valid only when all four match. Each Column takes the
                // name, the type, a not-null flag, the primary-key position (1 for the key column,
                // 0 otherwise), a default value and a created-from marker. The two empty sets mean
                // no foreign keys and no indices.
                HashMap hashMap = new HashMap(3);
                hashMap.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo shortCutInfo = new TableInfo("ShortCutModel", hashMap, hashSet, hashSet2);
                TableInfo shortCutExisting = TableInfo.read(db, "ShortCutModel");
                if (!shortCutInfo.equals(shortCutExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "ShortCutModel(com.obrinex.bigfont.model.ShortCutModel).\n Expected:\n" + shortCutInfo + "\n Found:\n" + shortCutExisting);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("txt", new TableInfo.Column("txt", "TEXT", true, 1, null, 1));
                hashMap2.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, 1));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                TableInfo searchInfo = new TableInfo("SearchModel", hashMap2, hashSet3, hashSet4);
                TableInfo searchExisting = TableInfo.read(db, "SearchModel");
                if (!searchInfo.equals(searchExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "SearchModel(com.obrinex.bigfont.model.SearchModel).\n Expected:\n" + searchInfo + "\n Found:\n" + searchExisting);
                }
                // Example: if TabBrowserModel lost its preview column, the table read from disk
                // would have five columns against these six. equals would then fail, and the
                // message would print both column sets.
                HashMap hashMap3 = new HashMap(6);
                hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap3.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap3.put("cache", new TableInfo.Column("cache", "TEXT", false, 0, null, 1));
                hashMap3.put("preview", new TableInfo.Column("preview", "BLOB", false, 0, null, 1));
                hashMap3.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, 1));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                TableInfo tabBrowserInfo = new TableInfo("TabBrowserModel", hashMap3, hashSet5, hashSet6);
                TableInfo tabBrowserExisting = TableInfo.read(db, "TabBrowserModel");
                if (!tabBrowserInfo.equals(tabBrowserExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "TabBrowserModel(com.obrinex.bigfont.model.TabBrowserModel).\n Expected:\n" + tabBrowserInfo + "\n Found:\n" + tabBrowserExisting);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, 1));
                hashMap4.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                hashMap4.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, 1));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                TableInfo historyBrowserInfo = new TableInfo("HistoryBrowserModel", hashMap4, hashSet7, hashSet8);
                TableInfo historyBrowserExisting = TableInfo.read(db, "HistoryBrowserModel");
                if (!historyBrowserInfo.equals(historyBrowserExisting)) {
                    return new RoomOpenHelper.ValidationResult(false, "HistoryBrowserModel(com.obrinex.bigfont.model.HistoryBrowserModel).\n Expected:\n" + historyBrowserInfo + "\n Found:\n" + historyBrowserExisting);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "41c821c178968405c4252558560ef6d4", "7596484e698a7ec943747f05f12da1c9");
        // The helper is created through the configured factory, with the database name and the
        // RoomOpenHelper as its callback. Every lifecycle method above is reached through this
        // helper.
        Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, configuration.name, openHelper, false, false));
    }

    @Override
    public final List getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Each DAO maps to an empty list, which tells Room that none of them needs a type
        // converter supplied when the database is built.
        HashMap map = new HashMap();
        map.put(TabBrowserDao.class, Collections.emptyList());
        map.put(HistoryBrowserDao.class, Collections.emptyList());
        map.put(ShortCutDao.class, Collections.emptyList());
        map.put(SearchDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ShortCutDao shortCutDao() {
        // Double-checked lazy creation. The unlocked read returns a cached DAO without locking,
        // and the locked recheck makes concurrent first callers share one instance. The other
        // three getters follow the same pattern.
        ShortCutDao_Impl dao;
        if (this.shortCutDaoImpl != null) {
            return this.shortCutDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.shortCutDaoImpl == null) {
                    this.shortCutDaoImpl = new ShortCutDao_Impl(this);
                }
                dao = this.shortCutDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    @Override
    public final SearchDao searchDao() {
        SearchDao_Impl dao;
        if (this.searchDaoImpl != null) {
            return this.searchDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.searchDaoImpl == null) {
                    this.searchDaoImpl = new SearchDao_Impl(this);
                }
                dao = this.searchDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    @Override
    public final TabBrowserDao tabBrowserDao() {
        TabBrowserDao_Impl dao;
        if (this.tabBrowserDaoImpl != null) {
            return this.tabBrowserDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.tabBrowserDaoImpl == null) {
                    this.tabBrowserDaoImpl = new TabBrowserDao_Impl(this);
                }
                dao = this.tabBrowserDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }

    @Override
    public final HistoryBrowserDao historyBrowserDao() {
        HistoryBrowserDao_Impl dao;
        if (this.historyBrowserDaoImpl != null) {
            return this.historyBrowserDaoImpl;
        }
        synchronized (this) {
            try {
                if (this.historyBrowserDaoImpl == null) {
                    this.historyBrowserDaoImpl = new HistoryBrowserDao_Impl(this);
                }
                dao = this.historyBrowserDaoImpl;
            } catch (Throwable th) {
                throw th;
            }
        }
        return dao;
    }
}
