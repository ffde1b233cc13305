/*
 * Implements search-history storage over the SearchModel table, where the search text is the
 * primary key and each row records when it was added. Inserts and deletes run as suspending write
 * transactions through their entity adapters. getAll blocks the calling thread until the read is
 * done, while getAllFlow re-reads the table after each change. Both readers map rows to
 * SearchModel objects in the same way.
 */
package com.obrinex.bigfont.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.obrinex.bigfont.model.SearchModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<SearchModel> __insertAdapterOfSearchModel;

  private final EntityDeleteOrUpdateAdapter<SearchModel> __deleteAdapterOfSearchModel;

  public SearchDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE is keyed on txt, so saving a text that is already present replaces its
    // row. Repeating a search keeps one entry and updates its timeAdded.
    this.__insertAdapterOfSearchModel = new EntityInsertAdapter<SearchModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchModel` (`txt`,`timeAdded`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SearchModel entity) {
        if (entity.getTxt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTxt());
        }
        statement.bindLong(2, entity.getTimeAdded());
      }
    };
    // Deletes by primary key only and ignores timeAdded in the passed model, so any SearchModel
    // with a matching txt removes the row.
    this.__deleteAdapterOfSearchModel = new EntityDeleteOrUpdateAdapter<SearchModel>() {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `SearchModel` WHERE `txt` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SearchModel entity) {
        if (entity.getTxt() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTxt());
        }
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object delete(final SearchModel txt, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      int _total = 0;
      // handle returns the number of rows deleted. Because txt is the primary key, this is 0 when
      // the text is absent and 1 when it is present.
      _total += __deleteAdapterOfSearchModel.handle(_connection, txt);
      return _total;
    }, $completion);
  }

  @Override
  public List<SearchModel> getAll() {
    final String _sql = "SELECT * FROM SearchModel";
    // performBlocking, run read-only and without a transaction, executes on the caller's thread
    // and returns the finished list directly.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTxt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "txt");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        // The list stays empty when the table has no rows, so callers get an empty list rather
        // than null.
        final List<SearchModel> _result = new ArrayList<SearchModel>();
        while (_stmt.step()) {
          final SearchModel _item;
          final String _tmpTxt;
          if (_stmt.isNull(_columnIndexOfTxt)) {
            _tmpTxt = null;
          } else {
            _tmpTxt = _stmt.getText(_columnIndexOfTxt);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _item = new SearchModel(_tmpTxt,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<SearchModel>> getAllFlow() {
    // Re-runs after every change to SearchModel, so an insert or delete through this DAO produces
    // a new emission. Rows are mapped the same way as in getAll.
    return FlowUtil.createFlow(__db, false, new String[] {"SearchModel"}, (_connection) -> {
      final String _sql = "SELECT * FROM SearchModel";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfTxt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "txt");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final List<SearchModel> _result = new ArrayList<SearchModel>();
        while (_stmt.step()) {
          final SearchModel _item;
          final String _tmpTxt;
          if (_stmt.isNull(_columnIndexOfTxt)) {
            _tmpTxt = null;
          } else {
            _tmpTxt = _stmt.getText(_columnIndexOfTxt);
          }
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _item = new SearchModel(_tmpTxt,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Object insert(final SearchModel txt, final Continuation<? super Long> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Returns the rowid of the written row as the Long result of the suspend call.
      return __insertAdapterOfSearchModel.insertAndReturnId(_connection, txt);
    }, $completion);
  }
}
