/*
 * Declares the Room database contract with four abstract accessors, one per DAO, which
 * AppDatabase_Impl fills in with lazily created, cached DAO instances.
 */
package com.obrinex.bigfont.db;

import dao.HistoryBrowserDao;
import dao.SearchDao;
import dao.ShortCutDao;
import dao.TabBrowserDao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public abstract ShortCutDao shortCutDao();
    public abstract SearchDao searchDao();

    public abstract TabBrowserDao tabBrowserDao();

    public abstract HistoryBrowserDao historyBrowserDao();
}
