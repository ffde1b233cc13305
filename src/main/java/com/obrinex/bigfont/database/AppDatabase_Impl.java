/*
 * Implements the Room database for schema version 3, which has four tables: shortcuts keyed by
 * url, searches keyed by their text, tabs keyed by an auto-increment id, and history keyed by url.
 * When a database is opened, the library calls back into the delegate from createOpenDelegate.
 * createAllTables builds a fresh schema, onValidateSchema compares each live table with the
 * expected columns, and onOpen starts change tracking. The invalidation tracker and the DAO flows
 * use the same table names, so a write through any DAO wakes every flow that watches that table.
 * Each DAO is created lazily, once per database instance, and cached in a volatile field.
 */
package com.obrinex.bigfont.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, null until their getter is first called. They are volatile so that a
  // thread skipping the lock in a getter still sees a fully built object.
  private volatile HistoryDao _historyDao;

  private volatile SearchDao _searchDao;

  private volatile ShortCutDao _shortCutDao;

  private volatile TabDao _tabDao;

  @Override
  public void clearAllTables() {
    // Deletes the rows of the four entity tables. room_master_table is not in the list, so the
    // stored identity hash survives the clear.
    super.performClear(false, "ShortCutModel", "SearchModel", "TabBrowserModel", "HistoryBrowserModel");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no FTS shadow tables and no views. Only the
    // four plain tables listed below can be observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the table names passed to FlowUtil.createFlow in the DAOs, such as
    // "HistoryBrowserModel" in HistoryDao_Impl.getAllFlow. If they differ, those flows are not
    // told about writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShortCutModel","SearchModel","TabBrowserModel","HistoryBrowserModel");
  }

  @Override
  public RoomOpenDelegate createOpenDelegate() {
    // Version 3 is the schema version this code expects, and older files reach it through
    // migrations such as MIGRATION_2_3 in AppDatabaseKt. The second argument is the identity hash
    // that createAllTables stores in room_master_table and that later opens compare against, so
    // any change to the table definitions here needs a matching new hash.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(3, "76c2bbabb4d686ac8d80a6b65ba64e13", "69e2b6a1299b3aa5fea17e7c340774da") {
      @Override
      public void createAllTables(@NonNull SQLiteConnection connection) {
        // Each CREATE statement must describe exactly the columns, types, NOT NULL flags and
        // primary keys that onValidateSchema expects. Otherwise validation reports a mismatch for
        // a freshly created file.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ShortCutModel` (`url` TEXT NOT NULL, `title` TEXT, `iconUrl` TEXT, `timeAdded` INTEGER NOT NULL, `totalUsageTime` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `SearchModel` (`txt` TEXT NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`txt`))");
        // TabBrowserModel declares its key inline with AUTOINCREMENT, so ids keep growing and are
        // not reused after deletes. Validation still reads the key as a NOT NULL INTEGER at
        // primary-key position 1.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `TabBrowserModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `title` TEXT, `cache` TEXT, `preview` BLOB, `timeAdded` INTEGER NOT NULL)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `HistoryBrowserModel` (`url` TEXT NOT NULL, `title` TEXT, `iconUrl` TEXT, `isChecked` INTEGER NOT NULL, `timeAdded` INTEGER NOT NULL, PRIMARY KEY(`url`))");
        // room_master_table holds a single row with id 42 that carries the identity hash. INSERT
        // OR REPLACE keeps it to one row even if this runs again.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '76c2bbabb4d686ac8d80a6b65ba64e13')");
      }

      @Override
      public void dropAllTables(@NonNull SQLiteConnection connection) {
        // Drops the same four tables that createAllTables creates. room_master_table is left in
        // place, and the next createAllTables overwrites its hash row.
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ShortCutModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `SearchModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `TabBrowserModel`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `HistoryBrowserModel`");
      }

      // No further setup runs after first creation, because the tables and the hash row already
      // come from createAllTables.
      @Override
      public void onCreate(@NonNull SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull SQLiteConnection connection) {
        // Registers the invalidation tracker on this connection so that DAO flows are told about
        // later writes to the observed tables.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull SQLiteConnection connection) {
        // Runs before any migration. None of the tables created here is an FTS table.
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull SQLiteConnection connection) {
        // Each TableInfo.Column takes a name, an SQL type, a NOT NULL flag, a primary-key position
        // (0 for none) and a default value. For ShortCutModel, url is NOT NULL at position 1 and
        // title is nullable at position 0, which matches the CREATE statement above.
        final Map<String, TableInfo.Column> _columnsShortCutModel = new HashMap<String, TableInfo.Column>(5);
        _columnsShortCutModel.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortCutModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortCutModel.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortCutModel.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortCutModel.put("totalUsageTime", new TableInfo.Column("totalUsageTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysShortCutModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesShortCutModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortCutModel = new TableInfo("ShortCutModel", _columnsShortCutModel, _foreignKeysShortCutModel, _indicesShortCutModel);
        // Reads the live table's columns, foreign keys and indices from the open file. Columns are
        // held in a map keyed by name, so the equality check does not depend on column order.
        final TableInfo _existingShortCutModel = TableInfo.read(connection, "ShortCutModel");
        // The first table that does not match ends validation, and the remaining tables are not
        // checked. The failure message names the table and its entity class and prints both the
        // expected and the found definition.
        if (!_infoShortCutModel.equals(_existingShortCutModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "ShortCutModel(com.obrinex.bigfont.model.ShortCutModel).\n"
                  + " Expected:\n" + _infoShortCutModel + "\n"
                  + " Found:\n" + _existingShortCutModel);
        }
        // SearchModel has two columns, and the search text itself is the primary key, so there is
        // at most one row per distinct text.
        final Map<String, TableInfo.Column> _columnsSearchModel = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchModel.put("txt", new TableInfo.Column("txt", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchModel.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysSearchModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesSearchModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchModel = new TableInfo("SearchModel", _columnsSearchModel, _foreignKeysSearchModel, _indicesSearchModel);
        final TableInfo _existingSearchModel = TableInfo.read(connection, "SearchModel");
        if (!_infoSearchModel.equals(_existingSearchModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "SearchModel(com.obrinex.bigfont.model.SearchModel).\n"
                  + " Expected:\n" + _infoSearchModel + "\n"
                  + " Found:\n" + _existingSearchModel);
        }
        // id is the only INTEGER primary key among the four tables; the other three tables key on
        // a TEXT url or txt column.
        final Map<String, TableInfo.Column> _columnsTabBrowserModel = new HashMap<String, TableInfo.Column>(6);
        _columnsTabBrowserModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowserModel.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowserModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowserModel.put("cache", new TableInfo.Column("cache", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowserModel.put("preview", new TableInfo.Column("preview", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTabBrowserModel.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTabBrowserModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTabBrowserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTabBrowserModel = new TableInfo("TabBrowserModel", _columnsTabBrowserModel, _foreignKeysTabBrowserModel, _indicesTabBrowserModel);
        final TableInfo _existingTabBrowserModel = TableInfo.read(connection, "TabBrowserModel");
        if (!_infoTabBrowserModel.equals(_existingTabBrowserModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "TabBrowserModel(com.obrinex.bigfont.model.TabBrowserModel).\n"
                  + " Expected:\n" + _infoTabBrowserModel + "\n"
                  + " Found:\n" + _existingTabBrowserModel);
        }
        // isChecked is an INTEGER NOT NULL column, and HistoryDao_Impl converts it to and from a
        // boolean as 1 and 0.
        final Map<String, TableInfo.Column> _columnsHistoryBrowserModel = new HashMap<String, TableInfo.Column>(5);
        _columnsHistoryBrowserModel.put("url", new TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryBrowserModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryBrowserModel.put("iconUrl", new TableInfo.Column("iconUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryBrowserModel.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryBrowserModel.put("timeAdded", new TableInfo.Column("timeAdded", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysHistoryBrowserModel = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesHistoryBrowserModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryBrowserModel = new TableInfo("HistoryBrowserModel", _columnsHistoryBrowserModel, _foreignKeysHistoryBrowserModel, _indicesHistoryBrowserModel);
        final TableInfo _existingHistoryBrowserModel = TableInfo.read(connection, "HistoryBrowserModel");
        if (!_infoHistoryBrowserModel.equals(_existingHistoryBrowserModel)) {
          return new RoomOpenDelegate.ValidationResult(false, "HistoryBrowserModel(com.obrinex.bigfont.model.HistoryBrowserModel).\n"
                  + " Expected:\n" + _infoHistoryBrowserModel + "\n"
                  + " Found:\n" + _existingHistoryBrowserModel);
        }
        // Reached only when all four tables have matched their expected definitions.
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared for any version step.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no automatic migration needs a spec class.
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converters its implementation needs. The HistoryDao and
    // SearchDao lists are empty.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ShortCutDao.class, ShortCutDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TabDao.class, TabDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryDao.class, HistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public HistoryDao historyDao() {
    // Double-checked locking. The unlocked read serves the common cached case, and the second null
    // check inside the lock stops two threads that both saw null from building two instances.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDao_Impl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  public SearchDao searchDao() {
    // Uses the same lazy, locked creation as historyDao. The SearchDao_Impl is bound to this
    // database instance.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }

  @Override
  public ShortCutDao shortCutDao() {
    // Uses the same lazy, locked creation as historyDao. The first caller builds the
    // ShortCutDao_Impl, and later callers get the cached one.
    if (_shortCutDao != null) {
      return _shortCutDao;
    } else {
      synchronized(this) {
        if(_shortCutDao == null) {
          _shortCutDao = new ShortCutDao_Impl(this);
        }
        return _shortCutDao;
      }
    }
  }

  @Override
  public TabDao tabDao() {
    // Uses the same lazy, locked creation as historyDao. Each database instance holds at most one
    // TabDao_Impl.
    if (_tabDao != null) {
      return _tabDao;
    } else {
      synchronized(this) {
        if(_tabDao == null) {
          _tabDao = new TabDao_Impl(this);
        }
        return _tabDao;
      }
    }
  }
}
