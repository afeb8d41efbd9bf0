/*
 * Carries out AttentionDao by hand against a RoomDatabase. The constructor builds an insert
 * adapter, a delete adapter and a shared DELETE statement, and each method binds its arguments,
 * runs the SQL and wraps writes in a transaction. Lookups go through query, which findByTypeAndId
 * forwards to, and map the type and id columns into an AttentionEntity.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import app.db.AttentionEntity;

/**
 * AttentionDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class AttentionDaoImpl implements AttentionDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<AttentionEntity> __insertionAdapterOfAttentionEntity;
  private final EntityDeletionOrUpdateAdapter<AttentionEntity> __deletionAdapterOfAttentionEntity;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AttentionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE removes any row that conflicts on a unique constraint before writing, so
    // inserting the same key twice leaves one row.
    this.__insertionAdapterOfAttentionEntity = new EntityInsertionAdapter<AttentionEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `attention_table` (`type`,`id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttentionEntity value) {
        stmt.bindLong(1, value.getType());
        // bindString rejects null, so a missing target id is bound as SQL NULL instead.
        if (value.getTargetId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTargetId());
        }
      }
    };
    // The delete statement binds only the target id, so the entity's type plays no part in which
    // rows go.
    this.__deletionAdapterOfAttentionEntity = new EntityDeletionOrUpdateAdapter<AttentionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `attention_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AttentionEntity value) {
        if (value.getTargetId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTargetId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM attention_table";
      }
    };
  }

  @Override
  public AttentionEntity query(final int type, final String id) {
    final String _sql = "SELECT * FROM attention_table WHERE type = ? AND id = ? LIMIT 1";
    // acquire borrows a pooled query sized for two arguments, and the finally block releases it
    // after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindLong(1, type);
    // SQL treats id = NULL as unknown, so a null id matches no row and the method returns null.
    if (id == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name and throw if the column is missing, so a schema
      // change fails here instead of reading the wrong field.
      final int _index_type = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final AttentionEntity _result;
      if (_cursor.moveToFirst()) {
        final int _tmp_type = _cursor.getInt(_index_type);
        final String _tmp_id = _cursor.isNull(_index_id) ? null : _cursor.getString(_index_id);
        final AttentionEntity _item = new AttentionEntity(_tmp_type, _tmp_id);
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
  public AttentionEntity findByTypeAndId(final int type, final String id) {
    return query(type, id);
  }

  @Override
  public void insert(final AttentionEntity value) {
    // setTransactionSuccessful marks the write for commit. If insert throws first, endTransaction
    // in finally rolls it back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAttentionEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<AttentionEntity> value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All list entries are written in one transaction, so an exception leaves none of them
      // stored. An empty list writes nothing.
      __insertionAdapterOfAttentionEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AttentionEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAttentionEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released after it ends, so the
    // next call can reuse the compiled DELETE.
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
