/*
 * Carries out MediaFollowDao against a RoomDatabase, using one insert adapter and two shared
 * DELETE statements built in the constructor. getById does the only read, and findById,
 * findByMediaId and queryById forward to it. delete forwards to deleteById. Each write runs in its
 * own transaction, and reads map the single id column into a MediaFollowData.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

/**
 * MediaFollowDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class MediaFollowDaoImpl implements MediaFollowDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<MediaFollowData> __insertionAdapterOfMediaFollowData;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public MediaFollowDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Only the id column is written or read back, so a MediaFollowData round-trips through this
    // table as its id alone.
    this.__insertionAdapterOfMediaFollowData = new EntityInsertionAdapter<MediaFollowData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `media_follow_table` (`id`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MediaFollowData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM media_follow_table";
      }
    };
    // A shared statement hands out its cached compiled SQL when no other caller holds it, and
    // compiles a fresh one otherwise.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM media_follow_table WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final MediaFollowData value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfMediaFollowData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<MediaFollowData> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every entry is inserted within one transaction, so a failure part way leaves none of the
      // list stored.
      __insertionAdapterOfMediaFollowData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound after acquire and before the transaction, and release in finally runs
    // after endTransaction so another call can reuse it. A null id binds NULL, and since id = NULL
    // is never true, nothing is deleted.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void delete(final String id) {
    // Uses the same SQL as deleteById, so it just forwards.
    deleteById(id);
  }

  @Override
  public MediaFollowData getById(final String id) {
    final String _sql = "SELECT * FROM media_follow_table WHERE id = ? LIMIT 1";
    // This is a pooled query for one argument, released in the finally block after the cursor
    // closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final MediaFollowData _result;
      // LIMIT 1 gives at most one row. An empty cursor, such as for an id never inserted, returns
      // null.
      if (_cursor.moveToFirst()) {
        final String _tmp_id = _cursor.isNull(_index_id) ? null : _cursor.getString(_index_id);
        final MediaFollowData _item = new MediaFollowData(_tmp_id);
        _result = _item;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public MediaFollowData findById(final String id) {
    return getById(id);
  }

  @Override
  public MediaFollowData findByMediaId(final String id) {
    return getById(id);
  }

  @Override
  public MediaFollowData queryById(final String id) {
    return getById(id);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
