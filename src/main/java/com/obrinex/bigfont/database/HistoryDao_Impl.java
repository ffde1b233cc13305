/*
 * Implements history storage over the HistoryBrowserModel table. Each row is keyed by url and also
 * carries a title, an icon url, a check mark and the time it was added. Writes run through
 * DBUtil.performSuspending as write transactions, the single check-mark lookup runs read-only
 * outside a transaction, and getAllFlow re-runs its query whenever the invalidation tracker
 * reports a change to HistoryBrowserModel. The check mark is a boolean in the model and 1 or 0 in
 * the table, and this class converts it in both directions. A caller can mark rows one at a time
 * with updateCheckedState and then remove only those rows with deleteItems.
 */
package com.obrinex.bigfont.database;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinex.bigfont.model.HistoryBrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class HistoryDao_Impl implements HistoryDao {
  // The database that every query runs against. AppDatabase_Impl.historyDao passes it in.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<HistoryBrowserModel> __insertAdapterOfHistoryBrowserModel;

  public HistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE is keyed on url, so inserting a url that is already stored replaces the
    // whole row. An earlier, checked entry comes back with the new title, icon and timeAdded, and
    // with whatever isChecked the new object carries.
    this.__insertAdapterOfHistoryBrowserModel = new EntityInsertAdapter<HistoryBrowserModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `HistoryBrowserModel` (`url`,`title`,`iconUrl`,`isChecked`,`timeAdded`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final HistoryBrowserModel entity) {
        // Placeholders are bound in the column order of the INSERT: 1 url, 2 title, 3 iconUrl, 4
        // isChecked, 5 timeAdded. A null url is bound as NULL, which the NOT NULL key column
        // rejects with a constraint error.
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
        // true binds 1 and false binds 0, which is the form that getAllFlow and getCheckedState
        // read back.
        final int _tmp = entity.isChecked() ? 1 : 0;
        statement.bindLong(4, _tmp);
        statement.bindLong(5, entity.getTimeAdded());
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object checkAll(final Continuation<? super Unit> $completion) {
    // The arguments false and true run the block as a write inside a transaction. The statement
    // changes every row, so observers of HistoryBrowserModel re-query once it commits.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE HistoryBrowserModel SET isChecked = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // SQLite table names are case-insensitive, so the lowercase name reaches the same
      // HistoryBrowserModel table. Every row is deleted, checked or not.
      final String _sql = "DELETE FROM historybrowsermodel";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object deleteItems(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Removes only the rows whose check mark is 1 and leaves unchecked history in place.
      final String _sql = "DELETE FROM HistoryBrowserModel WHERE isChecked = 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Flow<List<HistoryBrowserModel>> getAllFlow() {
    // The table list tells the flow which invalidations to react to. After any commit that touches
    // HistoryBrowserModel, the whole SELECT runs again and a fresh list is emitted.
    return FlowUtil.createFlow(__db, false, new String[] {"HistoryBrowserModel"}, (_connection) -> {
      // There is no ORDER BY, so rows arrive in whatever order SQLite yields them. timeAdded is
      // read so that callers can sort.
      final String _sql = "SELECT * FROM HistoryBrowserModel";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once per query, before stepping, and the lookup
        // throws if a column is missing from the result.
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfIconUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "iconUrl");
        final int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final List<HistoryBrowserModel> _result = new ArrayList<HistoryBrowserModel>();
        while (_stmt.step()) {
          final HistoryBrowserModel _item;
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
          final boolean _tmpIsChecked;
          final int _tmp;
          // Any nonzero stored value reads as checked, so 1 gives true and 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsChecked));
          _tmpIsChecked = _tmp != 0;
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _item = new HistoryBrowserModel(_tmpUrl,_tmpTitle,_tmpIconUrl,_tmpIsChecked,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object getCheckedState(final String url,
      final Continuation<? super Boolean> $completion) {
    // Runs read-only and outside a transaction (true, false) because it only selects one value.
    final String _sql = "SELECT isChecked FROM HistoryBrowserModel WHERE url = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null url binds NULL, and url = NULL never matches in SQL, so such a call returns null
        // as though the url were absent.
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, url);
        }
        final Boolean _result;
        // There are three outcomes: no row for the url gives null, a stored 0 gives false, and any
        // nonzero value gives true. The NULL branch serves the boxed type even though the column
        // is declared NOT NULL.
        if (_stmt.step()) {
          final Boolean _tmp;
          final Integer _tmp_1;
          if (_stmt.isNull(0)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = (int) (_stmt.getLong(0));
          }
          if (_tmp_1 == null) {
            _tmp = null;
          } else {
            _tmp = _tmp_1 != 0;
          }
          _result = _tmp;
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
  public Object insert(final HistoryBrowserModel item, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // insertAndReturnId yields the SQLite rowid of the written row. When an existing url is
      // replaced, that is the rowid of the new row that took the old one's place.
      return __insertAdapterOfHistoryBrowserModel.insertAndReturnId(_connection, item);
    }, $completion);
  }

  @Override
  public Object uncheckAll(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE HistoryBrowserModel SET isChecked = 0";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateCheckedState(final String url, final boolean isChecked,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE HistoryBrowserModel SET isChecked = ? WHERE url = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds the flag first and the url second, matching the two ? in the UPDATE. A url with no
        // stored row updates nothing and raises no error.
        final int _tmp = isChecked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, url);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
