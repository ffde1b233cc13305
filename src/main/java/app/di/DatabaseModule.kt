/*
 * One Room database, big_font.db, upgraded through the two listed migrations; each DAO is its own
 * single taken from that database through get().
 */
package app.di

import androidx.room.Room
import com.obrinex.bigfont.database.AppDatabase
import com.obrinex.bigfont.database.AppDatabaseKt
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/** The app's Room database (history, saved pages, search, tabs) and its DAOs. */
object DatabaseModule {
    @JvmStatic
    val databaseModule = module {
        single {
            Room.databaseBuilder(androidContext(), AppDatabase::class.java, "big_font.db")
                .addMigrations(AppDatabaseKt.getMIGRATION_1_2(), AppDatabaseKt.getMIGRATION_2_3())
                .build()
        }
        // These resolve AppDatabase on first use, so the database is built the first time any DAO
        // is requested.
        single { get<AppDatabase>().shortCutDao() }
        single { get<AppDatabase>().historyDao() }
        single { get<AppDatabase>().searchDao() }
        single { get<AppDatabase>().tabDao() }
    }
}
