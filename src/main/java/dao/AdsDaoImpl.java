/*
 * Keeps the RoomDatabase passed in at construction. AdsDao declares no methods, so nothing more is
 * implemented.
 */
package dao;

import androidx.room.RoomDatabase;

/**
 * The ads database's AdsDao, on the database that hands it out.
 */
public final class AdsDaoImpl implements AdsDao {
    private final RoomDatabase database;

    public AdsDaoImpl(RoomDatabase database) {
        this.database = database;
    }
}
