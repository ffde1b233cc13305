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

import e2.e_2;
import e2.y_2;
import e2.z_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.k_2;

/**
 * Concrete database holding one lazily created DAO per table, each published through a volatile
 * field.
 */
public final class AppDatabase_Impl extends AppDatabase {
    public volatile HistoryBrowserDao_Impl historyBrowserDaoImpl;
    public volatile ShortCutDao_Impl shortCutDaoImpl;
    public volatile SearchDao_Impl searchDaoImpl;
    public volatile TabBrowserDao_Impl tabBrowserDaoImpl;

    @Override
    public final e2.l_2 d() {
        // Both maps are empty, so no view tables or shadow tables are registered with the tracker.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // These four names must match the tables created below, or change tracking misses writes
        // to them.
        return new e2.l_2(this, hashMap, hashMap2, "ShortCutModel", "SearchModel", "TabBrowserModel", "HistoryBrowserModel");
    }

    @Override
    public final i2.c_2 e(e_2 configuration) {
        // The 2 passed here is the schema version; raising it without a migration makes the open
        // helper treat the stored schema as outdated.
        z_2 openHelper = new z_2(configuration, new z_2.a_2(2) {
            @Override
            public final void a(j2.c_2 db) {
                // Each of ShortCutModel, SearchModel and HistoryBrowserModel keys on its text
                // column, so inserting a duplicate url or txt hits the primary key constraint.
                db.s("CREATE TABLE IF NOT EXISTS `ShortCutModel` (`url` TEXT NOT NULL, `title` TEXT, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.s("CREATE TABLE IF NOT EXISTS `SearchModel` (`txt` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`txt`))");
                // Only TabBrowserModel uses an autoincrement id, so several tabs may share the
                // same url.
                db.s("CREATE TABLE IF NOT EXISTS `TabBrowserModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `cache` TEXT, `preview` BLOB, `timeAdded` INTEGER NOT NULL)");
                db.s("CREATE TABLE IF NOT EXISTS `HistoryBrowserModel` (`url` TEXT NOT NULL, `title` TEXT, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The identity hash written here must equal the first hash passed to the helper
                // below, or opening reports a schema mismatch.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41c821c178968405c4252558560ef6d4')");
            }

            @Override
            public final void b(j2.c_2 db) {
                // Drops every table on a destructive path; all shortcuts, searches, tabs and
                // history are lost.
                db.s("DROP TABLE IF EXISTS `ShortCutModel`");
                db.s("DROP TABLE IF EXISTS `SearchModel`");
                db.s("DROP TABLE IF EXISTS `TabBrowserModel`");
                db.s("DROP TABLE IF EXISTS `HistoryBrowserModel`");
                List list = ((y_2) AppDatabase_Impl.this).g;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // the callbacks do no work here, they are only checked for null
                        ((y_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void c(j2.c_2 db) {
                List list = ((y_2) AppDatabase_Impl.this).g;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // the callbacks do no work here, they are only checked for null
                        ((y_2.b_2) it.next()).getClass();
                    }
                }
            }

            @Override
            public final void d(j2.c_2 db) {
                ((y_2) AppDatabase_Impl.this).a = db;
                AppDatabase_Impl.this.k(db);
                List list = ((y_2) AppDatabase_Impl.this).g;
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        ((y_2.b_2) it.next()).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(j2.c_2 db) {
                // Runs after the create or migrate step, before validation.
                g2.b_2.a(db);
            }

            @Override
            public final z_2.b_2 g(j2.c_2 db) {
                // Expected columns for ShortCutModel; any change to the CREATE statement above
                // must be mirrored here.
                HashMap hashMap = new HashMap(3);
                hashMap.put("url", new g2.c_2.a_2(1, 1, "url", "TEXT", null, true));
                hashMap.put("title", new g2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                hashMap.put("timeAdded", new g2.c_2.a_2(0, 1, "timeAdded", "INTEGER", null, true));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                g2.c_2 shortCutInfo = new g2.c_2("ShortCutModel", hashMap, hashSet, hashSet2);
                g2.c_2 shortCutExisting = g2.c_2.a(db, "ShortCutModel");
                // Any difference from the stored table stops validation at the first mismatching
                // table and reports expected against found.
                if (!shortCutInfo.equals(shortCutExisting)) {
                    return new z_2.b_2("ShortCutModel(com.obrinex.bigfont.model.ShortCutModel).\n Expected:\n" + shortCutInfo + "\n Found:\n" + shortCutExisting, false);
                }
                HashMap hashMap2 = new HashMap(2);
                hashMap2.put("txt", new g2.c_2.a_2(1, 1, "txt", "TEXT", null, true));
                hashMap2.put("timeAdded", new g2.c_2.a_2(0, 1, "timeAdded", "INTEGER", null, true));
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(0);
                g2.c_2 searchInfo = new g2.c_2("SearchModel", hashMap2, hashSet3, hashSet4);
                g2.c_2 searchExisting = g2.c_2.a(db, "SearchModel");
                if (!searchInfo.equals(searchExisting)) {
                    return new z_2.b_2("SearchModel(com.obrinex.bigfont.model.SearchModel).\n Expected:\n" + searchInfo + "\n Found:\n" + searchExisting, false);
                }
                HashMap hashMap3 = new HashMap(6);
                // The first two arguments mark id as primary key position 1, matching the
                // autoincrement column.
                hashMap3.put("id", new g2.c_2.a_2(1, 1, "id", "INTEGER", null, true));
                hashMap3.put("url", new g2.c_2.a_2(0, 1, "url", "TEXT", null, false));
                hashMap3.put("title", new g2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                hashMap3.put("cache", new g2.c_2.a_2(0, 1, "cache", "TEXT", null, false));
                hashMap3.put("preview", new g2.c_2.a_2(0, 1, "preview", "BLOB", null, false));
                hashMap3.put("timeAdded", new g2.c_2.a_2(0, 1, "timeAdded", "INTEGER", null, true));
                HashSet hashSet5 = new HashSet(0);
                HashSet hashSet6 = new HashSet(0);
                g2.c_2 tabBrowserInfo = new g2.c_2("TabBrowserModel", hashMap3, hashSet5, hashSet6);
                g2.c_2 tabBrowserExisting = g2.c_2.a(db, "TabBrowserModel");
                if (!tabBrowserInfo.equals(tabBrowserExisting)) {
                    return new z_2.b_2("TabBrowserModel(com.obrinex.bigfont.model.TabBrowserModel).\n Expected:\n" + tabBrowserInfo + "\n Found:\n" + tabBrowserExisting, false);
                }
                HashMap hashMap4 = new HashMap(3);
                hashMap4.put("url", new g2.c_2.a_2(1, 1, "url", "TEXT", null, true));
                hashMap4.put("title", new g2.c_2.a_2(0, 1, "title", "TEXT", null, false));
                hashMap4.put("timeAdded", new g2.c_2.a_2(0, 1, "timeAdded", "INTEGER", null, true));
                HashSet hashSet7 = new HashSet(0);
                HashSet hashSet8 = new HashSet(0);
                g2.c_2 historyBrowserInfo = new g2.c_2("HistoryBrowserModel", hashMap4, hashSet7, hashSet8);
                g2.c_2 historyBrowserExisting = g2.c_2.a(db, "HistoryBrowserModel");
                if (!historyBrowserInfo.equals(historyBrowserExisting)) {
                    return new z_2.b_2("HistoryBrowserModel(com.obrinex.bigfont.model.HistoryBrowserModel).\n Expected:\n" + historyBrowserInfo + "\n Found:\n" + historyBrowserExisting, false);
                }
                // All four tables matched, so the open proceeds.
                return new z_2.b_2(null, true);
            }
        }, "41c821c178968405c4252558560ef6d4", "7596484e698a7ec943747f05f12da1c9");
        Context context = configuration.a;
        k_2.f(context, "context");
        // The context is checked for null before the helper is built, so a missing context fails
        // here, not inside the factory.
        return configuration.c.a(new i2.c_2.b_2(context, configuration.b, openHelper, false));
    }

    @Override
    public final List f(LinkedHashMap linkedHashMap) {
        // No automatic migrations are supplied.
        return new ArrayList();
    }

    @Override
    public final Set h() {
        return new HashSet();
    }

    @Override
    public final Map i() {
        // No DAO declares extra type converters, so each maps to an empty list.
        HashMap map = new HashMap();
        map.put(TabBrowserDao.class, Collections.emptyList());
        map.put(HistoryBrowserDao.class, Collections.emptyList());
        map.put(ShortCutDao.class, Collections.emptyList());
        map.put(SearchDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public final ShortCutDao shortCutDao() {
        ShortCutDao_Impl dao;
        // The fast path skips the lock once the DAO exists; the volatile field makes the published
        // instance visible across threads.
        if (this.shortCutDaoImpl != null) {
            return this.shortCutDaoImpl;
        }
        // Checks again under the lock so two racing callers still build only one ShortCutDao_Impl.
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
