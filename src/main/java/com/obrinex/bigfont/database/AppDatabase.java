/*
 * Declares the Room database, which offers four DAO accessors: shortcuts, history, searches and
 * tabs.
 */
package com.obrinex.bigfont.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase
{
    public abstract ShortCutDao shortCutDao();

    public abstract HistoryDao historyDao();

    public abstract SearchDao searchDao();

    public abstract TabDao tabDao();

}
