/*
 * Implements tab storage against the TabBrowserModel table. One-shot calls run on the calling
 * thread through DBUtil.performBlocking, and the list stream runs through FlowUtil.createFlow.
 * Three adapters built in the constructor hold the insert, delete and update SQL; insert and
 * update bind all six columns, while delete binds only the id. A single BitmapConverter is shared
 * by the adapters and the readers: it turns the preview into bytes on write and the stored blob
 * back into a Bitmap on read.
 */
package com.obrinex.bigfont.database;

import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;

import android.graphics.Bitmap;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import com.obrinex.bigfont.database.convert.BitmapConverter;
import com.obrinex.bigfont.model.TabBrowserModel;

import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import androidx.room.coroutines.FlowUtil;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabDao_Impl implements TabDao {
  // Database that lends a connection to every call; it is set once in the constructor.
  private final RoomDatabase __db;

  // One converter instance, created with the DAO and reused for every bind and every row read.
  private final BitmapConverter __bitmapConverter = new BitmapConverter();

  private final EntityInsertAdapter<TabBrowserModel> __insertAdapterOfTabBrowserModel;

  // Binds only the id, so a delete needs nothing else from the model to be filled in.
  private final EntityDeleteOrUpdateAdapter<TabBrowserModel> __deleteAdapterOfTabBrowserModel;

  private final EntityDeleteOrUpdateAdapter<TabBrowserModel> __updateAdapterOfTabBrowserModel;

  public TabDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfTabBrowserModel = new EntityInsertAdapter<TabBrowserModel>() {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends an id of 0 as NULL, so the database picks the id. Any other id is
        // inserted as given, and OR IGNORE skips it when it would clash with an existing row.
        return "INSERT OR IGNORE INTO `TabBrowserModel` (`id`,`url`,`title`,`cache`,`preview`,`timeAdded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final TabBrowserModel entity) {
        // The id is always bound as a number; the nullif in the SQL decides whether it is kept.
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getCache() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCache());
        }
        // The preview goes through the converter before binding. When the converter returns null,
        // the column gets SQL NULL instead of a blob.
        final byte[] _tmp = __bitmapConverter.fromBitmap(entity.getPreview());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, _tmp);
        }
        statement.bindLong(6, entity.getTimeAdded());
      }
    };
    this.__deleteAdapterOfTabBrowserModel = new EntityDeleteOrUpdateAdapter<TabBrowserModel>() {
      @Override
      public String createQuery() {
        // Matches on id alone, so the model's other fields play no part in a delete.
        return "DELETE FROM `TabBrowserModel` WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final TabBrowserModel entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfTabBrowserModel = new EntityDeleteOrUpdateAdapter<TabBrowserModel>() {
      @Override
      public String createQuery() {
        // id is both set and matched with the same value, so an update keeps the id. It rewrites
        // the other five columns of the row with that id, and it changes nothing when no such row
        // exists.
        return "UPDATE OR ABORT `TabBrowserModel` SET `id` = ?,`url` = ?,`title` = ?,`cache` = ?,`preview` = ?,`timeAdded` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SQLiteStatement statement,
          final TabBrowserModel entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTitle());
        }
        if (entity.getCache() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCache());
        }
        final byte[] _tmp = __bitmapConverter.fromBitmap(entity.getPreview());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, _tmp);
        }
        statement.bindLong(6, entity.getTimeAdded());
        // Placeholder 7 is the WHERE key and repeats the id bound at 1.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  // Returns an empty list because the converter is constructed directly in this class rather than
  // supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final TabBrowserModel tab) {
    // Runs on the calling thread with a writable connection inside a transaction. It returns the
    // new rowid, or -1 when OR IGNORE skipped the row.
    return DBUtil.performBlocking(__db, false, true, (__connection) -> {
      return __insertAdapterOfTabBrowserModel.insertAndReturnId(__connection, tab);
    });
  }

  @Override
  public int delete(final TabBrowserModel tab) {
    return DBUtil.performBlocking(__db, false, true, (__connection) -> {
      // handle returns how many rows the statement changed, so for a single tab the total is 1
      // when a row with that id existed and 0 otherwise.
      int _total = 0;
      _total += __deleteAdapterOfTabBrowserModel.handle(__connection, tab);
      return _total;
    });
  }

  @Override
  public int update(final TabBrowserModel tab) {
    return DBUtil.performBlocking(__db, false, true, (__connection) -> {
      int _total = 0;
      // Counts rows the same way as delete: 1 for a matched id, 0 otherwise.
      _total += __updateAdapterOfTabBrowserModel.handle(__connection, tab);
      return _total;
    });
  }

  @Override
  public List<TabBrowserModel> getAll() {
    final String _sql = "SELECT * FROM TabBrowserModel";
    // A read-only connection with no transaction. With no ORDER BY, tabs come back in the order
    // SQLite returns them.
    return DBUtil.performBlocking(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final List<TabBrowserModel> _result = new ArrayList<TabBrowserModel>();
        while (_stmt.step()) {
          final TabBrowserModel _item;
          final int _tmpId;
          // The stored id is a long, but the model takes an int, so the value is narrowed here.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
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
          final String _tmpCache;
          if (_stmt.isNull(_columnIndexOfCache)) {
            _tmpCache = null;
          } else {
            _tmpCache = _stmt.getText(_columnIndexOfCache);
          }
          final Bitmap _tmpPreview;
          final byte[] _tmp;
          if (_stmt.isNull(_columnIndexOfPreview)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfPreview);
          }
          // The converter receives either the blob or null and produces the preview Bitmap itself.
          _tmpPreview = __bitmapConverter.toBitmap(_tmp);
          final long _tmpTimeAdded;
          // timeAdded is read with no null check; SQLite reports a NULL integer as 0.
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _item = new TabBrowserModel(_tmpId,_tmpUrl,_tmpTitle,_tmpCache,_tmpPreview,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<TabBrowserModel>> getAllFlow() {
    final String _sql = "SELECT * FROM TabBrowserModel";
    // The Flow watches TabBrowserModel. Every write to that table, including writes made by this
    // DAO, re-runs the query and emits a new full list.
    final Flow<List<TabBrowserModel>> _tmpFlow = FlowUtil.createFlow(__db, false, new String[] {"TabBrowserModel"}, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final List<TabBrowserModel> _result = new ArrayList<TabBrowserModel>();
        while (_stmt.step()) {
          final TabBrowserModel _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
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
          final String _tmpCache;
          if (_stmt.isNull(_columnIndexOfCache)) {
            _tmpCache = null;
          } else {
            _tmpCache = _stmt.getText(_columnIndexOfCache);
          }
          final Bitmap _tmpPreview;
          final byte[] _tmp;
          if (_stmt.isNull(_columnIndexOfPreview)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfPreview);
          }
          _tmpPreview = __bitmapConverter.toBitmap(_tmp);
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _item = new TabBrowserModel(_tmpId,_tmpUrl,_tmpTitle,_tmpCache,_tmpPreview,_tmpTimeAdded);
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
  public TabBrowserModel getTabById(final long tabId) {
    final String _sql = "SELECT * FROM TabBrowserModel WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // tabId is bound as a long, with no nullif, so 0 is looked up literally.
        _stmt.bindLong(_argIndex, tabId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfCache = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cache");
        final int _columnIndexOfPreview = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview");
        final int _columnIndexOfTimeAdded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeAdded");
        final TabBrowserModel _result;
        // Only the first row is read. When no tab has that id, the call returns null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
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
          final String _tmpCache;
          if (_stmt.isNull(_columnIndexOfCache)) {
            _tmpCache = null;
          } else {
            _tmpCache = _stmt.getText(_columnIndexOfCache);
          }
          final Bitmap _tmpPreview;
          final byte[] _tmp;
          if (_stmt.isNull(_columnIndexOfPreview)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getBlob(_columnIndexOfPreview);
          }
          _tmpPreview = __bitmapConverter.toBitmap(_tmp);
          final long _tmpTimeAdded;
          _tmpTimeAdded = _stmt.getLong(_columnIndexOfTimeAdded);
          _result = new TabBrowserModel(_tmpId,_tmpUrl,_tmpTitle,_tmpCache,_tmpPreview,_tmpTimeAdded);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAll() {
    final String _sql = "DELETE FROM TabBrowserModel";
    // This call has no result, so the block returns null just to satisfy the callback's type.
    DBUtil.performBlocking(__db, false, true, (__connection) -> {
      final SQLiteStatement _stmt = __connection.prepare(_sql);
      try {
        // One step runs the DELETE. With no WHERE clause, it removes every tab.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }
}
