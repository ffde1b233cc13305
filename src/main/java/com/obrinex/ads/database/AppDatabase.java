/*
 * Declares the Room database base class, which exposes a single ads DAO accessor.
 */
package com.obrinex.ads.database;

import dao.AdsDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static AppDatabase instance;
    public abstract AdsDao cacheDao();
}
