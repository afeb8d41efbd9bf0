/*
 * Implements EventFollowDao, which declares no queries, so an instance only holds the RoomDatabase
 * it was given and runs no SQL.
 */
package app.persistence.dao;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * EventFollowDao 的实现，写法与 Room 生成的 DAO 一致（构建时不运行 Room 注解处理器）。
 */
public final class EventFollowDaoImpl implements EventFollowDao {
  private final RoomDatabase __db;

  public EventFollowDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
