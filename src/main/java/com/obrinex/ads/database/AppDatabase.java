package com.obrinex.ads.database;

import dao.AdsDao;

import e2.y_2;

/**
 * Room-style database base class; the generated subclass AppDatabase_Impl supplies the schema and
 * the DAO.
 */
public abstract class AppDatabase extends y_2 {
    public static AppDatabase instance;
    public abstract AdsDao cacheDao();
}
