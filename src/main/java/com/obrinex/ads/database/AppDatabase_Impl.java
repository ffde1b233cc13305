package com.obrinex.ads.database;

import android.content.Context;

import dao.AdsDao;
import dao.AdsDaoImpl;

import e2.e_2;
import e2.l_2;
import e2.y_2;
import e2.z_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.k_2;

public final class AppDatabase_Impl extends AppDatabase {
    public volatile AdsDaoImpl dao;

    @Override
    public final l_2 d() {
        // No shadow tables or view dependencies, so both maps stay empty; only the two table names
        // are tracked for invalidation.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        return new l_2(this, hashMap, hashMap2, "AppAdsCache", "AdsDisplayInfo");
    }

    @Override
    public final i2.c_2 e(e_2 config) {
        // Schema version is 1; the two hashes are the identity hash written to room_master_table
        // and the legacy hash used to validate an existing file.
        z_2 _openCallback = new z_2(config, new z_2.a_2(1) {
            @Override
            public final void a(j2.c_2 db) {
                db.s("CREATE TABLE IF NOT EXISTS `AppAdsCache` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `rewardType` TEXT, `rewardAmount` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `background_ads` TEXT NOT NULL, `adPath` TEXT NOT NULL, `countDown` INTEGER NOT NULL, `autoClose` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                db.s("CREATE TABLE IF NOT EXISTS `AdsDisplayInfo` (`adId` TEXT NOT NULL, `adType` INTEGER NOT NULL, `maxViews` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `last_time_load` INTEGER NOT NULL, `count_ads` INTEGER NOT NULL, PRIMARY KEY(`adId`))");
                db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This hash must match the one passed to z_2 below, or opening an existing
                // database fails identity validation.
                db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2802f83cf235b15969870c557492bdd3')");
            }

            @Override
            public final void b(j2.c_2 db) {
                // Destructive path: both tables are dropped, so every cached ad and display
                // counter is lost.
                db.s("DROP TABLE IF EXISTS `AppAdsCache`");
                db.s("DROP TABLE IF EXISTS `AdsDisplayInfo`");
                y_2 database = AppDatabase_Impl.this;
                List list = database.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void c(j2.c_2 db) {
                y_2 database = AppDatabase_Impl.this;
                List list = database.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        database.g.get(i).getClass();
                    }
                }
            }

            @Override
            public final void d(j2.c_2 db) {
                // The open database is stored before k(db) and the callbacks run, so code reached
                // from them sees a usable handle.
                AppDatabase_Impl.this.a = db;
                AppDatabase_Impl.this.k(db);
                List list = AppDatabase_Impl.this.g;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        AppDatabase_Impl.this.g.get(i).a(db);
                    }
                }
            }

            @Override
            public final void e() {
            }

            @Override
            public final void f(j2.c_2 db) {
                // f runs before migration.
                g2.b_2.a(db);
            }

            @Override
            public final z_2.b_2 g(j2.c_2 db) {
                // Expected schema for validation; each entry must mirror the CREATE TABLE text
                // above column for column, including nullability.
                HashMap hashMap = new HashMap(10);
                // Primary key position 1 marks adId as the sole key column; every other column
                // uses 0.
                hashMap.put("adId", new g2.c_2.a_2(1, 1, "adId", "TEXT", null, true));
                hashMap.put("adType", new g2.c_2.a_2(0, 1, "adType", "INTEGER", null, true));
                // rewardType is the only nullable column, matching the missing NOT NULL in its
                // CREATE TABLE.
                hashMap.put("rewardType", new g2.c_2.a_2(0, 1, "rewardType", "TEXT", null, false));
                hashMap.put("rewardAmount", new g2.c_2.a_2(0, 1, "rewardAmount", "INTEGER", null, true));
                hashMap.put("maxViews", new g2.c_2.a_2(0, 1, "maxViews", "INTEGER", null, true));
                hashMap.put("duration", new g2.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
                hashMap.put("background_ads", new g2.c_2.a_2(0, 1, "background_ads", "TEXT", null, true));
                hashMap.put("adPath", new g2.c_2.a_2(0, 1, "adPath", "TEXT", null, true));
                hashMap.put("countDown", new g2.c_2.a_2(0, 1, "countDown", "INTEGER", null, true));
                hashMap.put("autoClose", new g2.c_2.a_2(0, 1, "autoClose", "INTEGER", null, true));
                g2.c_2 _infoAppAdsCache = new g2.c_2("AppAdsCache", hashMap, new HashSet(0), new HashSet(0));
                g2.c_2 read = g2.c_2.a(db, "AppAdsCache");
                // A mismatch returns an invalid result carrying the expected and found schemas
                // instead of throwing here.
                if (!_infoAppAdsCache.equals(read)) {
                    return new z_2.b_2("AppAdsCache(com.obrinex.ads.database.AppAdsCache).\n Expected:\n" + _infoAppAdsCache + "\n Found:\n" + read, false);
                }
                HashMap hashMap2 = new HashMap(6);
                hashMap2.put("adId", new g2.c_2.a_2(1, 1, "adId", "TEXT", null, true));
                hashMap2.put("adType", new g2.c_2.a_2(0, 1, "adType", "INTEGER", null, true));
                hashMap2.put("maxViews", new g2.c_2.a_2(0, 1, "maxViews", "INTEGER", null, true));
                hashMap2.put("duration", new g2.c_2.a_2(0, 1, "duration", "INTEGER", null, true));
                hashMap2.put("last_time_load", new g2.c_2.a_2(0, 1, "last_time_load", "INTEGER", null, true));
                hashMap2.put("count_ads", new g2.c_2.a_2(0, 1, "count_ads", "INTEGER", null, true));
                g2.c_2 _infoAdsDisplayInfo = new g2.c_2("AdsDisplayInfo", hashMap2, new HashSet(0), new HashSet(0));
                g2.c_2 read2 = g2.c_2.a(db, "AdsDisplayInfo");
                if (!_infoAdsDisplayInfo.equals(read2)) {
                    return new z_2.b_2("AdsDisplayInfo(com.obrinex.ads.database.AdsDisplayInfo).\n Expected:\n" + _infoAdsDisplayInfo + "\n Found:\n" + read2, false);
                }
                // Both tables matched, so the open is valid.
                return new z_2.b_2(null, true);
            }
        }, "2802f83cf235b15969870c557492bdd3", "c28495aaf150cf4603139186d87d44cf");
        Context context = config.a;
        k_2.f(context, "context");
        return config.c.a(new i2.c_2.b_2(context, config.b, _openCallback, false));
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No auto-migrations are declared.
        return Arrays.asList(new f2.a_2[0]);
    }

    @Override
    public final Set<Class<Object>> h() {
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> i() {
        HashMap hashMap = new HashMap();
        hashMap.put(AdsDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final AdsDao cacheDao() {
        AdsDaoImpl result;
        // Double-checked lazy init: the volatile field allows the unlocked fast path, and the
        // second check under the lock keeps two threads from each building a DAO.
        if (this.dao != null) {
            return this.dao;
        }
        synchronized (this) {
            if (this.dao == null) {
                this.dao = new AdsDaoImpl(this);
            }
            result = this.dao;
        }
        return result;
    }
}
