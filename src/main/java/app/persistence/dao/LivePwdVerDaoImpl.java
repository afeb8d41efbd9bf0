/*
 * Carries out LivePwdVerDao's single lookup against a RoomDatabase. query binds userId and liveId
 * and reads at most one row of live_pwd_ver_table. It builds a LivePwdVersionEntity from that
 * row's liveId, userId and password columns, or returns null when nothing matches.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.Collections;
import java.util.List;
import app.db.LivePwdVersionEntity;

/**
 * LivePwdVerDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class LivePwdVerDaoImpl implements LivePwdVerDao {
  private final RoomDatabase __db;

  public LivePwdVerDaoImpl(RoomDatabase __db) {
    this.__db = __db;

  }

  @Override
  public LivePwdVersionEntity query(final String userId, final String liveId) {
    final String _sql = "SELECT * FROM live_pwd_ver_table WHERE userId = ? AND liveId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // A null argument is bound as SQL NULL, and userId = NULL is never true, so the result is then
    // null.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (liveId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, liveId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Reading by column name keeps the mapping right whatever order SELECT * returns the columns
      // in. A missing column throws.
      final int _index_liveId = CursorUtil.getColumnIndexOrThrow(_cursor, "liveId");
      final int _index_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _index_password = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final LivePwdVersionEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_liveId = _cursor.isNull(_index_liveId) ? null : _cursor.getString(_index_liveId);
        final String _tmp_userId = _cursor.isNull(_index_userId) ? null : _cursor.getString(_index_userId);
        final String _tmp_password = _cursor.isNull(_index_password) ? null : _cursor.getString(_index_password);
        // The constructor takes liveId, userId, password, unlike the userId-then-liveId order of
        // the method arguments.
        final LivePwdVersionEntity _item = new LivePwdVersionEntity(_tmp_liveId, _tmp_userId, _tmp_password);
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
