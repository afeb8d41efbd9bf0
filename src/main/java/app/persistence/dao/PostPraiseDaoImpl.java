/*
 * Carries out LivePwdVerDao2 on post_praise_table against a RoomDatabase. query holds the only
 * read, and queryRecord, findByType and findByTypeAndId forward to it. insertAll writes a list
 * through an INSERT OR REPLACE adapter in one transaction, and deleteAll empties the table through
 * a shared statement. Rows map to PostPraiseEntity through their type and id columns.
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
import app.db.PostPraiseEntity;

/**
 * LivePwdVerDao2 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class PostPraiseDaoImpl implements LivePwdVerDao2 {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<PostPraiseEntity> __insertionAdapterOfPostPraiseEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PostPraiseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPostPraiseEntity = new EntityInsertionAdapter<PostPraiseEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `post_praise_table` (`id`,`type`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostPraiseEntity value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        stmt.bindLong(2, value.getPostId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM post_praise_table";
      }
    };
  }

  @Override
  public PostPraiseEntity query(final int type, final String id) {
    final String _sql = "SELECT * FROM post_praise_table WHERE type = ? AND id = ? LIMIT 1";
    // This is a pooled query for two arguments. It goes back to the pool in the finally block
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    // A null id binds NULL, which id = NULL never matches, so the lookup returns null.
    if (id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the order in which SELECT * returns them does not matter. A
      // missing column throws.
      final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _index_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final PostPraiseEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_id = _cursor.isNull(_index_id) ? null : _cursor.getString(_index_id);
        final int _tmp_type = _cursor.getInt(_index_type);
        // The constructor takes type before id, the reverse of the column lookups above.
        final PostPraiseEntity _item = new PostPraiseEntity(_tmp_type, _tmp_id);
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
  public PostPraiseEntity queryRecord(final int type, final String id) {
    return query(type, id);
  }

  @Override
  public PostPraiseEntity findByType(final int type, final String id) {
    return query(type, id);
  }

  @Override
  public PostPraiseEntity findByTypeAndId(final int type, final String id) {
    return query(type, id);
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is held from before the transaction until after it ends. It is then
    // released so later deleteAll calls reuse the compiled DELETE.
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
  public void insertAll(final List<PostPraiseEntity> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so an exception on any entry rolls back the
      // ones before it. An entry that conflicts on a unique constraint with an earlier one
      // replaces it.
      __insertionAdapterOfPostPraiseEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
