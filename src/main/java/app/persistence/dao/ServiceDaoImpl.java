/*
 * Implements ServiceDao directly on Room's runtime classes. The constructor prepares one insertion
 * adapter and two shared delete statements for the given database, and each method runs its SQL on
 * the caller's thread. A row holds an id and the ServiceBean as JSON text, converted through a
 * single ServiceBeanConverter in both directions. Writes run inside a transaction, so a statement
 * that throws leaves the table unchanged.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.ServiceBean;

import app.db.ServiceBeanConverter;

/**
 * ServiceDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class ServiceDaoImpl implements ServiceDao {
  private final RoomDatabase __db;
  /**
   * Shared by bind and getAll, so writing and reading use the same JSON form of ServiceBean.
   */
  private final ServiceBeanConverter __serviceBeanConverter = new ServiceBeanConverter();
  private final EntityInsertionAdapter<ServiceData> __insertionAdapterOfServiceData;
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ServiceDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Binds the id to the first placeholder and the bean's JSON to the second; a null on either
    // side is stored as SQL NULL.
    this.__insertionAdapterOfServiceData = new EntityInsertionAdapter<ServiceData>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `common_service_table` (`id`,`serviceBean`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServiceData value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        final String _tmp2 = __serviceBeanConverter.toJson(value.getServiceBean());
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp2);
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM common_service_table WHERE id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM common_service_table";
      }
    };
  }

  @Override
  public List<ServiceData> getAll() {
    final String _sql = "SELECT * FROM common_service_table";
    // A pooled query with no bind arguments; it goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against blocking queries inside a suspending transaction; every method here
    // starts with this check.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so a table without id or serviceBean throws here instead of
      // reading the wrong data.
      final int _index_id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _index_serviceBean = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
      final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmp_id = _cursor.isNull(_index_id) ? null : _cursor.getString(_index_id);
        final String _json_serviceBean = _cursor.isNull(_index_serviceBean) ? null : _cursor.getString(_index_serviceBean);
        // A NULL column gives a null bean without calling the converter.
        final ServiceBean _tmp_serviceBean = _json_serviceBean == null ? null : __serviceBeanConverter.fromJson(_json_serviceBean);
        final ServiceData _item = new ServiceData();
        _item.setId(_tmp_id);
        _item.setServiceBean(_tmp_serviceBean);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(final List<ServiceData> value) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list: every row is written, or none are if any insert
    // throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfServiceData.insert(value);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // A null id binds NULL, and id = NULL matches no row in SQL, so nothing is deleted.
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
      // The shared statement is released after the transaction ends, whether it succeeded or
      // failed, so the next call can reuse it.
      __preparedStmtOfDeleteById.release(_stmt);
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

  /**
   * Tells Room this DAO needs no type converters from the database; ServiceBean conversion is done
   * by the converter field instead.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
