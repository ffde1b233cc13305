/*
 * Implements the shortcut calls as SQL against the ShortCutModel table, using Room's connection
 * helpers. Writes run through DBUtil.performSuspending inside a transaction, and one-shot reads
 * run read-only. Each call prepares its statement inside the callback and closes it in a finally
 * block. Two adapters are built once in the constructor and shared by every call; they hold the
 * insert and update SQL and bind a model's five fields in column order. Every read maps each row
 * back into a ShortCutModel the same way, and the three Flow methods re-run their query whenever
 * Room reports that the table changed.
 */
package com.obrinex.bigfont.database;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.obrinex.bigfont.model.ShortCutModel;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import androidx.room.coroutines.FlowUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortCutDao_Impl implements ShortCutDao {
  // Database that lends a connection to every method; it is set once by the constructor and never
  // replaced.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its SQL uses INSERT OR IGNORE, so a row that would violate a
  // uniqueness constraint is skipped instead of raising an error.
  private final EntityInsertAdapter<ShortCutModel> __insertAdapterOfShortCutModel;

  // Used only by update. It is never used for deletes, even though the adapter type allows them.
  private final EntityDeleteOrUpdateAdapter<ShortCutModel> __updateAdapterOfShortCutModel;

  public ShortCutDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfShortCutModel = new EntityInsertAdapter<ShortCutModel>() {
      @Override
      public String createQuery() {
        // The five placeholders follow the column list, and bind fills them with the same
        // numbering, 1 to 5.
        return "INSERT OR IGNORE INTO `ShortCutModel` (`url`,`title`,`iconUrl`,`timeAdded`,`totalUsageTime`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final ShortCutModel entity) {
        // Nullable text fields bind SQL NULL explicitly, since bindText takes a non-null value.
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIconUrl());
        }
        // Both long fields are primitives, so they are bound directly with no null branch.
        statement.bindLong(4, entity.getTimeAdded());
        statement.bindLong(5, entity.getTotalUsageTime());
      }
    };
    this.__updateAdapterOfShortCutModel = new EntityDeleteOrUpdateAdapter<ShortCutModel>() {
      @Override
      public String createQuery() {
        // url is both set and matched, and both placeholders get the same value. So an update
        // rewrites title, iconUrl, timeAdded and totalUsageTime of the row whose url equals the
        // model's. It cannot change a url, and a model with no matching row changes nothing. OR
        // ABORT makes a constraint failure undo just this statement and raise.
        return "UPDATE OR ABORT `ShortCutModel` SET `url` = ?,`title` = ?,`iconUrl` = ?,`timeAdded` = ?,`totalUsageTime` = ? WHERE `url` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final ShortCutModel entity) {
        if (entity.getUrl() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        if (entity.getIconUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getIconUrl());
        }
        statement.bindLong(4, entity.getTimeAdded());
        statement.bindLong(5, entity.getTotalUsageTime());
        // Placeholder 6 is the WHERE key. It repeats the url bound at 1, with the same null
        // handling.
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getUrl());
        }
      }
    };
  }

  // Returns an empty list because this DAO maps only text and long columns, which need no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insert(final ShortCutModel shortcut,
      final Continuation<? super Long> continuation) {
    // false and true ask for a writable connection inside a transaction. insertAndReturnId gives
    // the new rowid, or -1 when OR IGNORE skipped the row.
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      return __insertAdapterOfShortCutModel.insertAndReturnId(__connection, shortcut);
    }, continuation);
  }

  @Override
  public Object insertAll(final ShortCutModel[] shortcuts, final Continuation<? super long[]> $completion) {
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // Inserts every element inside the one transaction and returns their ids in array order,
      // with -1 for each skipped element.
      return __insertAdapterOfShortCutModel.insertAndReturnIdsArray(__connection, shortcuts);
    }, $completion);
  }

  @Override
  public Object update(final ShortCutModel shortcut, final Continuation<? super Unit> continuation) {
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      // handle returns the changed-row count, and update drops it, so callers cannot tell whether
      // any row matched.
      __updateAdapterOfShortCutModel.handle(__connection, shortcut);
      // Unit.INSTANCE is the value a suspending call with no result completes with.
      return Unit.INSTANCE;
    }, continuation);
  }

  @Override
  public Object deleteByUrl(final String targetUrl, final Continuation<? super Unit> $completion) {
    // Exact match on url. A null targetUrl binds NULL, and url = NULL is never true in SQL, so
    // nothing is deleted.
    final String _sql = "DELETE FROM ShortCutModel WHERE url = ?";
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (targetUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetUrl);
        }
        // A single step runs the DELETE to completion, because the statement returns no rows.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        // Closing in finally releases the statement even when binding or stepping throws.
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object findItemsContaining(final String urlPattern,
      final Continuation<? super List<ShortCutModel>> $completion) {
    // The pattern is bound as given, so the caller supplies the wildcards. For example, "%news%"
    // matches any url containing news, while "news" matches only that exact url. SQLite's LIKE
    // ignores ASCII case by default.
    final String _sql = "SELECT * FROM ShortCutModel WHERE url LIKE ?";
    // true and false ask for a read-only connection with no transaction.
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (urlPattern == null) {
          // A NULL pattern makes every LIKE test NULL, so the list comes back empty.
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, urlPattern);
        }
        // Column positions are looked up by name once per query rather than per row. A missing
        // column throws before any row is read.
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final List<ShortCutModel> _result = new ArrayList<ShortCutModel>();
        // step returns false after the last row, so no match yields an empty, non-null list.
        while (_stmt.step()) {
          final ShortCutModel _item;
          final String _tmpUrl;
          // Text columns are checked for NULL first so that a NULL value reaches the model as a
          // Java null.
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          // The long columns are read with no null check; SQLite reports a NULL integer as 0.
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          // The constructor arguments follow the model's field order: url, title, iconUrl,
          // timeAdded, totalUsageTime.
          _item = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object getAll(final Continuation<? super List<ShortCutModel>> $completion) {
    // Same row mapping as findItemsContaining, but over every row. With no ORDER BY, the order is
    // whatever SQLite returns.
    final String _sql = "SELECT * FROM ShortCutModel";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final List<ShortCutModel> _result = new ArrayList<ShortCutModel>();
        while (_stmt.step()) {
          final ShortCutModel _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          _item = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<ShortCutModel>> getAllFlow() {
    // The query does not run here. It runs each time the returned Flow is collected, and again
    // after each change to the watched table.
    final String _sql = "SELECT * FROM ShortCutModel";
    // false asks for no transaction around the query. The table array tells Room what to watch, so
    // any write to ShortCutModel, including writes made through this class, re-runs the lambda and
    // emits a new list.
    final Flow<List<ShortCutModel>> _tmpFlow = FlowUtil.createFlow(__db, false, new String[] {"ShortCutModel"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final List<ShortCutModel> _result = new ArrayList<ShortCutModel>();
        while (_stmt.step()) {
          final ShortCutModel _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          _item = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
    return _tmpFlow;
  }

  @Override
  public Flow<List<ShortCutModel>> getAllWebShortcutsFlow() {
    final String _sql = "SELECT * FROM ShortCutModel WHERE url LIKE 'http%'";
    // Watches the whole table, as getAllFlow does, so it also re-runs and emits when only rows
    // outside its filter change.
    final Flow<List<ShortCutModel>> _tmpFlow = FlowUtil.createFlow(__db, false, new String[] {"ShortCutModel"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final List<ShortCutModel> _result = new ArrayList<ShortCutModel>();
        while (_stmt.step()) {
          final ShortCutModel _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          _item = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
    return _tmpFlow;
  }

  @Override
  public Flow<List<ShortCutModel>> getAllAppShortcutsFlow() {
    // The complement of the web query. A row with a NULL url appears in neither list, because NOT
    // LIKE on NULL gives NULL rather than true.
    final String _sql = "SELECT * FROM ShortCutModel WHERE url NOT LIKE 'http%'";
    final Flow<List<ShortCutModel>> _tmpFlow = FlowUtil.createFlow(__db, false, new String[] {"ShortCutModel"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final List<ShortCutModel> _result = new ArrayList<ShortCutModel>();
        while (_stmt.step()) {
          final ShortCutModel _item;
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          _item = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
    return _tmpFlow;
  }

  @Override
  public Object getByUrl(final String targetUrl,
      final Continuation<? super ShortCutModel> $completion) {
    // Exact match on url. A null targetUrl can match no row, so the call completes with null.
    final String _sql = "SELECT * FROM ShortCutModel WHERE url = ?";
    return DBUtil.performSuspending(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (targetUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, targetUrl);
        }
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final int _columnIndexOfTotalUsageTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalUsageTime");
        final ShortCutModel _result;
        // Only the first matching row is read. When nothing matches, the result is null rather
        // than an exception.
        if (_stmt.step()) {
          final String _tmpUrl;
          if (_stmt.isNull(_columnIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _stmt.getText(_columnIndexOfUrl);
          }
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpIconUrl;
          if (_stmt.isNull(_columnIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _stmt.getText(_columnIndexOfIconUrl);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          final long _tmpTotalUsageTime;
          _tmpTotalUsageTime = _stmt.getLong(_columnIndexOfTotalUsageTime);
          _result = new ShortCutModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpTimeAdded,_tmpTotalUsageTime);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object clearAll(final Continuation<? super Unit> $completion) {
    // No WHERE clause, so every row is removed while the table itself stays.
    final String _sql = "DELETE FROM ShortCutModel";
    return DBUtil.performSuspending(__db, false, true, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // As in deleteByUrl, one step completes the DELETE.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
