/*
 * Carries out NrrPraiseDao against a RoomDatabase. insertPraise writes an NRRPraiseData's id and
 * userId through an INSERT OR REPLACE adapter inside a transaction. getPraiseData, which
 * queryPraise forwards to, reads back at most one row and rebuilds the entity from the id
 * constructor plus setUserId.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import com.dravator.basic.dao.db.entities.NRRPraiseData;

/**
 * NrrPraiseDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class NrrPraiseDaoImpl implements NrrPraiseDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<NRRPraiseData> __insertionAdapterOfNRRPraiseData;

  public NrrPraiseDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNRRPraiseData = new EntityInsertionAdapter<NRRPraiseData>(__db) {
      @Override
      public String createQuery() {
        // A NULL userId is stored as is, and the lookup treats such a record as matching any user.
        return "INSERT OR REPLACE INTO `nrr_praise_table` (`id`,`userId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NRRPraiseData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
      }
    };
  }

  @Override
  public NRRPraiseData getPraiseData(final String id, final String userId) {
    // The OR lets a row with NULL userId match any caller: a stored ("p1", NULL) is found for
    // userId "u7". With userId null, only such NULL rows match, because userId = NULL is never
    // true. Without ORDER BY, the row LIMIT 1 picks when both kinds exist is not fixed.
    final String _sql = "SELECT * FROM nrr_praise_table WHERE id = ? AND (userId IS NULL OR userId = ?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    if (userId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _index_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final NRRPraiseData _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_id = _cursor.isNull(_index_id) ? null : _cursor.getString(_index_id);
        final String _tmp_userId = _cursor.isNull(_index_userId) ? null : _cursor.getString(_index_userId);
        final NRRPraiseData _item = new NRRPraiseData(_tmp_id);
        // userId is set after construction because the constructor takes only the id.
        _item.setUserId(_tmp_userId);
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
  public NRRPraiseData queryPraise(final String id, final String userId) {
    return getPraiseData(id, userId);
  }

  @Override
  public void insertPraise(final NRRPraiseData value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is committed only if it completes. An exception skips setTransactionSuccessful
      // and rolls back.
      __insertionAdapterOfNRRPraiseData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
