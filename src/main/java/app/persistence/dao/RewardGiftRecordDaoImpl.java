/*
 * Carries out RewardGiftRecordDao against a RoomDatabase for records of giftId, userId, recordNum,
 * countDownValue, countDownTime and saveTime. The constructor builds an INSERT OR REPLACE adapter
 * and an UPDATE adapter keyed on giftId and userId. query reads one such row back into a
 * RewardGiftRecordEntity through its setters, and deleteOtherDays compiles its DELETE on each
 * call. Each write runs in its own transaction.
 */
package app.persistence.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import app.db.RewardGiftRecordEntity;

/**
 * RewardGiftRecordDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class RewardGiftRecordDaoImpl implements RewardGiftRecordDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<RewardGiftRecordEntity> __insertionAdapterOfRewardGiftRecordEntity;
  private final EntityDeletionOrUpdateAdapter<RewardGiftRecordEntity> __updateAdapterOfRewardGiftRecordEntity;

  public RewardGiftRecordDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRewardGiftRecordEntity = new EntityInsertionAdapter<RewardGiftRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound in the listed order, positions 1 to 6. A row that conflicts on a
        // unique constraint is replaced whole rather than merged.
        return "INSERT OR REPLACE INTO `reward_gift_record_table` (`giftId`,`userId`,`recordNum`,`countDownValue`,`countDownTime`,`saveTime`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardGiftRecordEntity value) {
        if (value.getGiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGiftId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        // The three numeric fields are bound with bindLong directly, with no null check.
        stmt.bindLong(3, value.getRecordNum());
        stmt.bindLong(4, value.getCountDownValue());
        stmt.bindLong(5, value.getCountDownTime());
        if (value.getSaveTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaveTime());
        }
      }
    };
    this.__updateAdapterOfRewardGiftRecordEntity = new EntityDeletionOrUpdateAdapter<RewardGiftRecordEntity>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 6 carry the new values, and positions 7 and 8 carry the giftId and userId
        // that pick the row. Both come from the same entity, so update cannot change a record's
        // giftId or userId. OR ABORT stops the statement on a constraint error.
        return "UPDATE OR ABORT `reward_gift_record_table` SET `giftId` = ?,`userId` = ?,`recordNum` = ?,`countDownValue` = ?,`countDownTime` = ?,`saveTime` = ? WHERE `giftId` = ? AND `userId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RewardGiftRecordEntity value) {
        if (value.getGiftId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGiftId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        stmt.bindLong(3, value.getRecordNum());
        stmt.bindLong(4, value.getCountDownValue());
        stmt.bindLong(5, value.getCountDownTime());
        if (value.getSaveTime() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSaveTime());
        }
        // With a null giftId or userId, the WHERE clause compares with NULL and matches no row, so
        // nothing is updated.
        if (value.getGiftId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGiftId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUserId());
        }
      }
    };
  }

  @Override
  public RewardGiftRecordEntity query(final String userId, final String giftId) {
    final String _sql = "SELECT * FROM reward_gift_record_table WHERE userId = ? AND giftId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // The argument order is userId then giftId, the reverse of the column order used by insert.
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    if (giftId == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, giftId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Every column is located by name before any row is read, so a missing column throws even on
      // an empty table.
      final int _index_giftId = CursorUtil.getColumnIndexOrThrow(_cursor, "giftId");
      final int _index_userId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _index_recordNum = CursorUtil.getColumnIndexOrThrow(_cursor, "recordNum");
      final int _index_countDownValue = CursorUtil.getColumnIndexOrThrow(_cursor, "countDownValue");
      final int _index_countDownTime = CursorUtil.getColumnIndexOrThrow(_cursor, "countDownTime");
      final int _index_saveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "saveTime");
      final RewardGiftRecordEntity _result;
      if (_cursor.moveToFirst()) {
        final String _tmp_giftId = _cursor.isNull(_index_giftId) ? null : _cursor.getString(_index_giftId);
        final String _tmp_userId = _cursor.isNull(_index_userId) ? null : _cursor.getString(_index_userId);
        final int _tmp_recordNum = _cursor.getInt(_index_recordNum);
        final long _tmp_countDownValue = _cursor.getLong(_index_countDownValue);
        final long _tmp_countDownTime = _cursor.getLong(_index_countDownTime);
        final String _tmp_saveTime = _cursor.isNull(_index_saveTime) ? null : _cursor.getString(_index_saveTime);
        // The entity is built with the no-argument constructor and filled through setters, one per
        // column.
        final RewardGiftRecordEntity _item = new RewardGiftRecordEntity();
        _item.setGiftId(_tmp_giftId);
        _item.setUserId(_tmp_userId);
        _item.setRecordNum(_tmp_recordNum);
        _item.setCountDownValue(_tmp_countDownValue);
        _item.setCountDownTime(_tmp_countDownTime);
        _item.setSaveTime(_tmp_saveTime);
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
  public void update(final RewardGiftRecordEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this entity. When no row has its giftId and userId, nothing
      // changes and no new row is added, unlike insert.
      __updateAdapterOfRewardGiftRecordEntity.handle(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RewardGiftRecordEntity value) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Use this for a first record, or to overwrite one whole. It commits only if the adapter
      // returns normally.
      __insertionAdapterOfRewardGiftRecordEntity.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteOtherDays(final String saveTime) {
    __db.assertNotSuspendingTransaction();
    // The DELETE is compiled afresh on each call instead of through a shared statement. Rows with
    // a NULL saveTime are kept, since saveTime != ? is unknown for them.
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM reward_gift_record_table WHERE saveTime != ?");
    // A null saveTime is bound as NULL, which makes the comparison unknown for every row, so
    // nothing is deleted. Passing "d2" removes rows saved with "d1" and keeps those with "d2".
    if (saveTime == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, saveTime);
    }
    __db.beginTransaction();
    try {
      // The delete runs inside a transaction, so removing all other-day rows commits as one step.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
