/*
 * Implements the database declared by AppDataBase on top of Room's runtime. createOpenHelper wires
 * a RoomOpenHelper delegate that creates, drops, opens and validates the nine tables, and Room
 * calls it when the database is built. On each open the delegate stores the connection and starts
 * the invalidation tracker from createInvalidationTracker, which watches the same nine table
 * names. The DAO getters build each implementation once per database object and pass it this
 * database, so all DAOs share its connection and transactions.
 */
package com.dravator.basic.dao.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.persistence.dao.AttentionDao;
import app.persistence.dao.AttentionDaoImpl;
import app.persistence.dao.ServiceDao;
import app.persistence.dao.ServiceDaoImpl;
import app.persistence.dao.EventFollowDao;
import app.persistence.dao.EventFollowDaoImpl;
import app.persistence.dao.LivePwdVerDao;
import app.persistence.dao.LivePwdVerDaoImpl;
import app.persistence.dao.MediaFollowDao;
import app.persistence.dao.MediaFollowDaoImpl;
import app.persistence.dao.NrrPraiseDao;
import app.persistence.dao.NrrPraiseDaoImpl;
import app.persistence.dao.LivePwdVerDao2;
import app.persistence.dao.PostPraiseDaoImpl;
import app.persistence.dao.RecentlyUsedServiceDao;
import app.persistence.dao.RecentlyUsedServiceDaoImpl;
import app.persistence.dao.RewardGiftRecordDao;
import app.persistence.dao.RewardGiftRecordDaoImpl;

@SuppressWarnings("unchecked")
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Cached DAO instances stay null until their getter first runs. They are volatile so that a
   * thread reading without the lock sees a reference another thread has already set.
   */
  public volatile NrrPraiseDao _nrrPraiseDao;

  public volatile AttentionDao _attentionDao;

  public volatile ServiceDao _serviceDao;

  public volatile EventFollowDao _eventFollowDao;

  public volatile LivePwdVerDao _livePwdVerDao;

  public volatile MediaFollowDao _mediaFollowDao;

  public volatile LivePwdVerDao2 _livePwdVerDao2;

  public volatile RecentlyUsedServiceDao _recentlyUsedServiceDao;

  public volatile RewardGiftRecordDao _rewardGiftRecordDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 10 given to the delegate is the schema version and matches AppDataBase.version. The two
    // strings after the delegate are the identity hash and the legacy hash, which RoomOpenHelper
    // compares with the hash stored in the file to detect a schema different from this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The composite primary key allows one row per giftId and userId pair, so a second insert
        // of the same pair collides with the key instead of adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reward_gift_record_table` (`giftId` TEXT NOT NULL, `userId` TEXT NOT NULL, `recordNum` INTEGER NOT NULL, `countDownValue` INTEGER NOT NULL, `countDownTime` INTEGER NOT NULL, `saveTime` TEXT, PRIMARY KEY(`giftId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_praise_table` (`id` TEXT NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `attention_table` (`type` INTEGER NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `event_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live_pwd_ver_table` (`liveId` TEXT NOT NULL, `userId` TEXT NOT NULL, `password` TEXT NOT NULL, PRIMARY KEY(`liveId`, `userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_follow_table` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `common_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nrr_praise_table` (`id` TEXT NOT NULL, `userId` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recently_used_service_table` (`id` TEXT NOT NULL, `serviceBean` TEXT, PRIMARY KEY(`id`))");
        // Room's bookkeeping table. The row with id 42 stores the identity hash that later opens
        // read back and compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cad3dc13ce71bc1ef2031f274cf8862a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `reward_gift_record_table`");
        _db.execSQL("DROP TABLE IF EXISTS `post_praise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `attention_table`");
        _db.execSQL("DROP TABLE IF EXISTS `event_follow_table`");
        _db.execSQL("DROP TABLE IF EXISTS `live_pwd_ver_table`");
        _db.execSQL("DROP TABLE IF EXISTS `media_follow_table`");
        _db.execSQL("DROP TABLE IF EXISTS `common_service_table`");
        _db.execSQL("DROP TABLE IF EXISTS `nrr_praise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recently_used_service_table`");
        // mCallbacks is null when no callback was registered on the builder, hence the check
        // before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRewardGiftRecordTable = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, SQL type, not-null flag and position in the primary key. For
        // this composite key giftId is 1 and userId is 2, while 0 marks columns outside the key,
        // such as recordNum.
        _columnsRewardGiftRecordTable.put("giftId", new TableInfo.Column("giftId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("recordNum", new TableInfo.Column("recordNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("countDownValue", new TableInfo.Column("countDownValue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRewardGiftRecordTable.put("countDownTime", new TableInfo.Column("countDownTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // saveTime is the nullable column here, matching the TEXT column without NOT NULL in
        // createAllTables. The two definitions must change together or validation fails.
        _columnsRewardGiftRecordTable.put("saveTime", new TableInfo.Column("saveTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty because no table declares foreign keys or indices. Adding one in
        // createAllTables without listing it here would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewardGiftRecordTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewardGiftRecordTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewardGiftRecordTable = new TableInfo("reward_gift_record_table", _columnsRewardGiftRecordTable, _foreignKeysRewardGiftRecordTable, _indicesRewardGiftRecordTable);
        final TableInfo _existingRewardGiftRecordTable = TableInfo.read(_db, "reward_gift_record_table");
        // TableInfo.equals compares columns, foreign keys and indices, so a different type,
        // nullability or key position found in the file leads into this branch.
        if (! _infoRewardGiftRecordTable.equals(_existingRewardGiftRecordTable)) {
          return new RoomOpenHelper.ValidationResult(false, "reward_gift_record_table(com.dravator.basic.dao.db.entities.RewardGiftRecordData).\n"
                  + " Expected:\n" + _infoRewardGiftRecordTable + "\n"
                  + " Found:\n" + _existingRewardGiftRecordTable);
        }
        final HashMap<String, TableInfo.Column> _columnsPostPraiseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsPostPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostPraiseTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostPraiseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostPraiseTable = new TableInfo("post_praise_table", _columnsPostPraiseTable, _foreignKeysPostPraiseTable, _indicesPostPraiseTable);
        final TableInfo _existingPostPraiseTable = TableInfo.read(_db, "post_praise_table");
        if (! _infoPostPraiseTable.equals(_existingPostPraiseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "post_praise_table(com.dravator.basic.dao.db.entities.PostPraiseData).\n"
                  + " Expected:\n" + _infoPostPraiseTable + "\n"
                  + " Found:\n" + _existingPostPraiseTable);
        }
        final HashMap<String, TableInfo.Column> _columnsAttentionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsAttentionTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAttentionTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAttentionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAttentionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAttentionTable = new TableInfo("attention_table", _columnsAttentionTable, _foreignKeysAttentionTable, _indicesAttentionTable);
        final TableInfo _existingAttentionTable = TableInfo.read(_db, "attention_table");
        if (! _infoAttentionTable.equals(_existingAttentionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "attention_table(com.dravator.basic.dao.db.entities.AttentionData).\n"
                  + " Expected:\n" + _infoAttentionTable + "\n"
                  + " Found:\n" + _existingAttentionTable);
        }
        final HashMap<String, TableInfo.Column> _columnsEventFollowTable = new HashMap<String, TableInfo.Column>(1);
        _columnsEventFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEventFollowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEventFollowTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEventFollowTable = new TableInfo("event_follow_table", _columnsEventFollowTable, _foreignKeysEventFollowTable, _indicesEventFollowTable);
        final TableInfo _existingEventFollowTable = TableInfo.read(_db, "event_follow_table");
        if (! _infoEventFollowTable.equals(_existingEventFollowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "event_follow_table(com.dravator.basic.dao.db.entities.EventFollowData).\n"
                  + " Expected:\n" + _infoEventFollowTable + "\n"
                  + " Found:\n" + _existingEventFollowTable);
        }
        final HashMap<String, TableInfo.Column> _columnsLivePwdVerTable = new HashMap<String, TableInfo.Column>(3);
        _columnsLivePwdVerTable.put("liveId", new TableInfo.Column("liveId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLivePwdVerTable.put("userId", new TableInfo.Column("userId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // password is NOT NULL, as in the CREATE statement, and sits outside the composite key of
        // liveId then userId.
        _columnsLivePwdVerTable.put("password", new TableInfo.Column("password", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLivePwdVerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLivePwdVerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLivePwdVerTable = new TableInfo("live_pwd_ver_table", _columnsLivePwdVerTable, _foreignKeysLivePwdVerTable, _indicesLivePwdVerTable);
        final TableInfo _existingLivePwdVerTable = TableInfo.read(_db, "live_pwd_ver_table");
        if (! _infoLivePwdVerTable.equals(_existingLivePwdVerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "live_pwd_ver_table(com.dravator.basic.dao.db.entities.LivePwdVerData).\n"
                  + " Expected:\n" + _infoLivePwdVerTable + "\n"
                  + " Found:\n" + _existingLivePwdVerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsMediaFollowTable = new HashMap<String, TableInfo.Column>(1);
        _columnsMediaFollowTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFollowTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFollowTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFollowTable = new TableInfo("media_follow_table", _columnsMediaFollowTable, _foreignKeysMediaFollowTable, _indicesMediaFollowTable);
        final TableInfo _existingMediaFollowTable = TableInfo.read(_db, "media_follow_table");
        if (! _infoMediaFollowTable.equals(_existingMediaFollowTable)) {
          return new RoomOpenHelper.ValidationResult(false, "media_follow_table(com.dravator.basic.dao.model.response.user.MediaFollowData).\n"
                  + " Expected:\n" + _infoMediaFollowTable + "\n"
                  + " Found:\n" + _existingMediaFollowTable);
        }
        final HashMap<String, TableInfo.Column> _columnsCommonServiceTable = new HashMap<String, TableInfo.Column>(2);
        _columnsCommonServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCommonServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCommonServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCommonServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCommonServiceTable = new TableInfo("common_service_table", _columnsCommonServiceTable, _foreignKeysCommonServiceTable, _indicesCommonServiceTable);
        final TableInfo _existingCommonServiceTable = TableInfo.read(_db, "common_service_table");
        if (! _infoCommonServiceTable.equals(_existingCommonServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "common_service_table(com.dravator.basic.dao.db.entities.ServiceData).\n"
                  + " Expected:\n" + _infoCommonServiceTable + "\n"
                  + " Found:\n" + _existingCommonServiceTable);
        }
        final HashMap<String, TableInfo.Column> _columnsNrrPraiseTable = new HashMap<String, TableInfo.Column>(2);
        _columnsNrrPraiseTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // userId is the nullable column in this table and is not part of the key.
        _columnsNrrPraiseTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNrrPraiseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNrrPraiseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNrrPraiseTable = new TableInfo("nrr_praise_table", _columnsNrrPraiseTable, _foreignKeysNrrPraiseTable, _indicesNrrPraiseTable);
        final TableInfo _existingNrrPraiseTable = TableInfo.read(_db, "nrr_praise_table");
        if (! _infoNrrPraiseTable.equals(_existingNrrPraiseTable)) {
          return new RoomOpenHelper.ValidationResult(false, "nrr_praise_table(com.dravator.basic.dao.db.entities.NRRPraiseData).\n"
                  + " Expected:\n" + _infoNrrPraiseTable + "\n"
                  + " Found:\n" + _existingNrrPraiseTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRecentlyUsedServiceTable = new HashMap<String, TableInfo.Column>(2);
        _columnsRecentlyUsedServiceTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentlyUsedServiceTable.put("serviceBean", new TableInfo.Column("serviceBean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyUsedServiceTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentlyUsedServiceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentlyUsedServiceTable = new TableInfo("recently_used_service_table", _columnsRecentlyUsedServiceTable, _foreignKeysRecentlyUsedServiceTable, _indicesRecentlyUsedServiceTable);
        final TableInfo _existingRecentlyUsedServiceTable = TableInfo.read(_db, "recently_used_service_table");
        if (! _infoRecentlyUsedServiceTable.equals(_existingRecentlyUsedServiceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "recently_used_service_table(com.dravator.basic.dao.db.entities.RecentlyUsedServiceData).\n"
                  + " Expected:\n" + _infoRecentlyUsedServiceTable + "\n"
                  + " Found:\n" + _existingRecentlyUsedServiceTable);
        }
        // Reached only when all nine tables matched their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "cad3dc13ce71bc1ef2031f274cf8862a", "20b6b2296c09bce228a16416798cac05");
    // Bundles the file name and the callback above so the helper factory carried in configuration
    // can build the actual SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "reward_gift_record_table","post_praise_table","attention_table","event_follow_table","live_pwd_ver_table","media_follow_table","common_service_table","nrr_praise_table","recently_used_service_table");
  }

  @Override
  public void clearAllTables() {
    // Checks the calling thread. With allowMainThreadQueries set by AppDataBase, the check also
    // passes on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes share one transaction, so a failure part way through leaves every table
      // as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `reward_gift_record_table`");
      _db.execSQL("DELETE FROM `post_praise_table`");
      _db.execSQL("DELETE FROM `attention_table`");
      _db.execSQL("DELETE FROM `event_follow_table`");
      _db.execSQL("DELETE FROM `live_pwd_ver_table`");
      _db.execSQL("DELETE FROM `media_follow_table`");
      _db.execSQL("DELETE FROM `common_service_table`");
      _db.execSQL("DELETE FROM `nrr_praise_table`");
      _db.execSQL("DELETE FROM `recently_used_service_table`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached; otherwise the deletes
      // roll back.
      super.endTransaction();
      // A full WAL checkpoint writes the log back into the main file so that VACUUM can shrink it.
      // The cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RewardGiftRecordDao.class, RewardGiftRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LivePwdVerDao2.class, PostPraiseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AttentionDao.class, AttentionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EventFollowDao.class, EventFollowDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NrrPraiseDao.class, NrrPraiseDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MediaFollowDao.class, MediaFollowDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LivePwdVerDao.class, LivePwdVerDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServiceDao.class, ServiceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(RecentlyUsedServiceDao.class, RecentlyUsedServiceDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // An empty, fixed-size list, since no auto-migrations are defined. Version changes therefore
    // fall to the destructive fallback set in AppDataBase.
    List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public NrrPraiseDao getServiceDao() {
    if (_nrrPraiseDao != null) {
      return _nrrPraiseDao;
    } else {
      synchronized(this) {
        if(_nrrPraiseDao == null) {
          // The implementation receives this database, so its queries run on the shared connection
          // and its writes reach the invalidation tracker.
          _nrrPraiseDao = new NrrPraiseDaoImpl(this);
        }
        return _nrrPraiseDao;
      }
    }
  }

  @Override
  public AttentionDao getAttentionDao() {
    if (_attentionDao != null) {
      return _attentionDao;
    } else {
      synchronized(this) {
        if(_attentionDao == null) {
          _attentionDao = new AttentionDaoImpl(this);
        }
        return _attentionDao;
      }
    }
  }

  @Override
  public ServiceDao getRewardGiftDao() {
    if (_serviceDao != null) {
      return _serviceDao;
    } else {
      synchronized(this) {
        if(_serviceDao == null) {
          // The ServiceDao returned by getRewardGiftDao is backed by ServiceDaoImpl.
          _serviceDao = new ServiceDaoImpl(this);
        }
        return _serviceDao;
      }
    }
  }

  @Override
  public EventFollowDao getEventFollowDao() {
    if (_eventFollowDao != null) {
      return _eventFollowDao;
    } else {
      synchronized(this) {
        if(_eventFollowDao == null) {
          _eventFollowDao = new EventFollowDaoImpl(this);
        }
        return _eventFollowDao;
      }
    }
  }

  @Override
  public LivePwdVerDao getNrrPraiseDao() {
    if (_livePwdVerDao != null) {
      return _livePwdVerDao;
    } else {
      synchronized(this) {
        if(_livePwdVerDao == null) {
          // getNrrPraiseDao returns a LivePwdVerDao, built from LivePwdVerDaoImpl.
          _livePwdVerDao = new LivePwdVerDaoImpl(this);
        }
        return _livePwdVerDao;
      }
    }
  }

  @Override
  public MediaFollowDao getRecentlyUsedServiceDao() {
    if (_mediaFollowDao != null) {
      return _mediaFollowDao;
    } else {
      synchronized(this) {
        if(_mediaFollowDao == null) {
          _mediaFollowDao = new MediaFollowDaoImpl(this);
        }
        return _mediaFollowDao;
      }
    }
  }

  @Override
  public LivePwdVerDao2 getLivePwdVerDao() {
    if (_livePwdVerDao2 != null) {
      return _livePwdVerDao2;
    } else {
      synchronized(this) {
        if(_livePwdVerDao2 == null) {
          // The LivePwdVerDao2 field is filled with a PostPraiseDaoImpl.
          _livePwdVerDao2 = new PostPraiseDaoImpl(this);
        }
        return _livePwdVerDao2;
      }
    }
  }

  @Override
  public RecentlyUsedServiceDao getPostPraiseDao() {
    if (_recentlyUsedServiceDao != null) {
      return _recentlyUsedServiceDao;
    } else {
      synchronized(this) {
        if(_recentlyUsedServiceDao == null) {
          // getPostPraiseDao returns a RecentlyUsedServiceDao built from
          // RecentlyUsedServiceDaoImpl.
          _recentlyUsedServiceDao = new RecentlyUsedServiceDaoImpl(this);
        }
        return _recentlyUsedServiceDao;
      }
    }
  }

  @Override
  public RewardGiftRecordDao getMediaFollowDao() {
    if (_rewardGiftRecordDao != null) {
      return _rewardGiftRecordDao;
    } else {
      synchronized(this) {
        if(_rewardGiftRecordDao == null) {
          // getMediaFollowDao returns a RewardGiftRecordDao, built once from
          // RewardGiftRecordDaoImpl in the same way.
          _rewardGiftRecordDao = new RewardGiftRecordDaoImpl(this);
        }
        return _rewardGiftRecordDao;
      }
    }
  }
}
