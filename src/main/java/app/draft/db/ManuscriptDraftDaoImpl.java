/*
 * Stores, changes, removes and reads drafts in the manuscript_draft_table SQLite table through
 * Room, mapping each ManuscriptDraftEntity to 29 columns in one fixed order. The constructor
 * builds three reusable statement holders over the shared RoomDatabase: an insert-or-replace
 * binder, an update binder keyed on id, and a delete-by-id statement. insert, update and
 * deleteById each run one of these inside a transaction of their own. The two read methods return
 * LiveData that re-runs its query whenever the table is invalidated, rebuilding entities from the
 * cursor by column name, while two list fields pass through static converters: turned into strings
 * on write and back into lists on read.
 */
package app.draft.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.rmcb.dao.db.model.ManuscriptDraftEntity;
import com.dravator.rmcb.dao.model.work.converter.FastFileDateTypeConverter;
import com.dravator.rmcb.dao.model.work.converter.PhoneBeanTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every write here runs on the same table the read methods observe, so once an insert, update or
 * delete commits, any active LiveData from getDraftsByUserId or getDraftByIdAndUserId re-queries
 * and emits fresh entities.
 */
public final class ManuscriptDraftDaoImpl implements ManuscriptDraftDao {
  /**
   * Shared database that owns the connection and the transactions; every statement below is
   * compiled against it, and its invalidation tracker drives the LiveData queries.
   */
  public final RoomDatabase __db;

  /**
   * Built once per DAO and reused by each insert call; it supplies the INSERT OR REPLACE SQL and
   * the binder that copies one entity into the 29 parameters.
   */
  public final EntityInsertionAdapter<ManuscriptDraftEntity> __insertionAdapterOfManuscriptDraftEntity;

  /**
   * Holds the UPDATE OR REPLACE statement that update() runs; its handle() binds one entity into
   * the 30 parameters and executes the statement.
   */
  public final EntityDeletionOrUpdateAdapter<ManuscriptDraftEntity> __deletionAdapterOfManuscriptDraftEntity;

  /**
   * Pooled DELETE statement; acquire() hands out the cached compiled copy when it is free, and
   * release() gives it back, so every acquire has to be paired with a release.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;

  /**
   * Only creates the statement holders; Room compiles each SQL string when a statement is first
   * acquired, so a mismatch between these strings and the table schema shows up on first use
   * rather than in this constructor.
   */
  public ManuscriptDraftDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfManuscriptDraftEntity = new EntityInsertionAdapter<ManuscriptDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written without an
        // explicit key and the table assigns one; any other id, for example 7, is written as
        // given, and OR REPLACE then removes an existing row with id 7 before inserting the new
        // one.
        return "INSERT OR REPLACE INTO `manuscript_draft_table` (`id`,`contentId`,`createTime`,`userId`,`type`,`channelId`,`channelName`,`exclusiveLesseeId`,`exclusiveType`,`author`,`editor`,`source`,`checkType`,`org`,`accessoryId`,`title`,`content`,`wordcount`,`filePath`,`localFilePath`,`coverPath`,`fileName`,`operate`,`describe`,`approve`,`relationFileArrStr`,`picList`,`listPictureList`,`contentLabelStr`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManuscriptDraftEntity value) {
        // Parameter positions follow the column list one for one: id is 1, contentId 2 and so on
        // up to contentLabelStr 29; adding or moving a column means changing this SQL, this
        // binder, the update binder and both readers together.
        stmt.bindLong(1, value.getId());
        // Nullable String fields bind SQL NULL when the getter returns null, because bindString
        // rejects a null argument.
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        // type is a primitive int with no null case; it is widened to long for bindLong, and the
        // same holds for checkType, wordcount and operate below.
        stmt.bindLong(5, value.getType());
        if (value.getChannelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelName());
        }
        if (value.getExclusiveLesseeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExclusiveLesseeId());
        }
        if (value.getExclusiveType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExclusiveType());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthor());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEditor());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        stmt.bindLong(13, value.getCheckType());
        if (value.getOrg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrg());
        }
        if (value.getAccessoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        stmt.bindLong(18, value.getWordcount());
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalFilePath());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoverPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFileName());
        }
        stmt.bindLong(23, value.getOperate());
        if (value.getDescribe() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescribe());
        }
        if (value.getApprove() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getApprove());
        }
        if (value.getRelationFileArrStr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRelationFileArrStr());
        }
        // picList is stored as a single string produced by PhoneBeanTypeConverter; if the
        // converter returns null the column gets NULL, and on read the same converter's toList
        // turns the string back into a list.
        final String _tmp = PhoneBeanTypeConverter.toString(value.getPicList());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        // listPictureList goes through FastFileDateTypeConverter in the same way, so both
        // directions of that converter must agree on the string format for a draft to round-trip.
        final String _tmp_1 = FastFileDateTypeConverter.toString(value.getListPictureList());
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_1);
        }
        if (value.getContentLabelStr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getContentLabelStr());
        }
      }
    };
    this.__deletionAdapterOfManuscriptDraftEntity = new EntityDeletionOrUpdateAdapter<ManuscriptDraftEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, including id, and matches the row by id in the WHERE clause; OR
        // REPLACE means that if the new values clash with a unique constraint held by another row,
        // SQLite deletes that other row so the update can go through.
        return "UPDATE OR REPLACE `manuscript_draft_table` SET `id` = ?,`contentId` = ?,`createTime` = ?,`userId` = ?,`type` = ?,`channelId` = ?,`channelName` = ?,`exclusiveLesseeId` = ?,`exclusiveType` = ?,`author` = ?,`editor` = ?,`source` = ?,`checkType` = ?,`org` = ?,`accessoryId` = ?,`title` = ?,`content` = ?,`wordcount` = ?,`filePath` = ?,`localFilePath` = ?,`coverPath` = ?,`fileName` = ?,`operate` = ?,`describe` = ?,`approve` = ?,`relationFileArrStr` = ?,`picList` = ?,`listPictureList` = ?,`contentLabelStr` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ManuscriptDraftEntity value) {
        // The first 29 bindings mirror the insert binder exactly, in the same order; only the
        // extra WHERE parameter at position 30 differs.
        stmt.bindLong(1, value.getId());
        if (value.getContentId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContentId());
        }
        if (value.getCreateTime() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreateTime());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        stmt.bindLong(5, value.getType());
        if (value.getChannelId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getChannelName());
        }
        if (value.getExclusiveLesseeId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExclusiveLesseeId());
        }
        if (value.getExclusiveType() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getExclusiveType());
        }
        if (value.getAuthor() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAuthor());
        }
        if (value.getEditor() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEditor());
        }
        if (value.getSource() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getSource());
        }
        stmt.bindLong(13, value.getCheckType());
        if (value.getOrg() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getOrg());
        }
        if (value.getAccessoryId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getAccessoryId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getTitle());
        }
        if (value.getContent() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getContent());
        }
        stmt.bindLong(18, value.getWordcount());
        if (value.getFilePath() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getFilePath());
        }
        if (value.getLocalFilePath() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getLocalFilePath());
        }
        if (value.getCoverPath() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCoverPath());
        }
        if (value.getFileName() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getFileName());
        }
        stmt.bindLong(23, value.getOperate());
        if (value.getDescribe() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getDescribe());
        }
        if (value.getApprove() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getApprove());
        }
        if (value.getRelationFileArrStr() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRelationFileArrStr());
        }
        final String _tmp = PhoneBeanTypeConverter.toString(value.getPicList());
        if (_tmp == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp);
        }
        final String _tmp_1 = FastFileDateTypeConverter.toString(value.getListPictureList());
        if (_tmp_1 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_1);
        }
        if (value.getContentLabelStr() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getContentLabelStr());
        }
        // The id is bound a second time for the WHERE clause: an entity with id 7 produces SET id
        // = 7, ... WHERE id = 7, so the key itself is left unchanged and only that row is
        // targeted.
        stmt.bindLong(30, value.getId());
      }
    };
    // Statement behind deleteById; one parameter, the row id.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most the rows whose id equals the bound value; an id with no matching row
        // affects zero rows and raises no error.
        final String _query = "DELETE FROM manuscript_draft_table WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Writes the draft, replacing any row with the same id, and returns the row id reported for the
   * insert, which for an entity with id 0 is the newly assigned one.
   */
  @Override
  public long insert(final ManuscriptDraftEntity draft) {
    // Room check that runs before opening the transaction, so a blocking call from inside a
    // suspending transaction is caught here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds the entity through the insertion adapter and runs the statement in the open
      // transaction, which also returns the adapter's compiled statement to its pool when done.
      long _result = __insertionAdapterOfManuscriptDraftEntity.insertAndReturnId(draft);
      __db.setTransactionSuccessful();
      // Returning from inside try still runs the finally block; the transaction is marked
      // successful first, so endTransaction commits instead of rolling back.
      return _result;
    } finally {
      // Ends the transaction on both paths: after setTransactionSuccessful it commits, and if the
      // insert threw before that line it rolls back.
      __db.endTransaction();
    }
  }

  /**
   * Overwrites all columns of the row whose id matches draft.getId(); a draft whose id is not in
   * the table changes nothing.
   */
  @Override
  public void update(final ManuscriptDraftEntity draft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle() binds the 30 parameters and executes the UPDATE; the affected-row count it
      // returns is discarded, so callers cannot tell whether a row matched.
      __deletionAdapterOfManuscriptDraftEntity.handle(draft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the draft with the given id in its own transaction; deleting an id that is not present
   * completes without error.
   */
  @Override
  public void deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // Takes the pooled statement before the transaction opens; the matching release is in the
    // finally block so it happens even if the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // Binding happens once per call because the pooled statement may carry the previous caller's
    // value.
    _stmt.bindLong(_argIndex, id);
    // The transaction wraps only the execution; setTransactionSuccessful must run before
    // endTransaction for the delete to be committed.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement is free for the next deleteById call,
      // whether this one committed or threw.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  /**
   * Returns live, newest-first drafts for one user; the list is recomputed each time the table
   * changes while the LiveData has an active observer.
   */
  @Override
  public LiveData<List<ManuscriptDraftEntity>> getDraftsByUserId(final String userId) {
    // LIKE compares text without regard to ASCII case and treats % and _ in the argument as
    // wildcards, so an argument without them matches userIds equal to it ignoring case; createTime
    // is bound as a string, so ordering is by characters, for example "9" sorts ahead of "10" in
    // descending order.
    final String _sql = "SELECT * FROM manuscript_draft_table WHERE userId LIKE ? ORDER BY createTime DESC";
    // Takes a query object with one argument slot from Room's pool; it is bound once here and
    // reused for every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds SQL NULL, and LIKE NULL is never true, so the LiveData then emits an
    // empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // createLiveData watches only manuscript_draft_table; false means the callable runs outside a
    // transaction on Room's query executor, not on the calling thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manuscript_draft_table"}, false, new Callable<List<ManuscriptDraftEntity>>() {
      @Override
      public List<ManuscriptDraftEntity> call() throws Exception {
        // Runs the bound query directly; false asks for no cursor copy and null gives no
        // cancellation signal, so the cursor must be closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name, so SELECT * column order does not matter, but
          // a column missing from the table throws here before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfExclusiveLesseeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveLesseeId");
          final int _cursorIndexOfExclusiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveType");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
          final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
          final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWordcount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordcount");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfRelationFileArrStr = CursorUtil.getColumnIndexOrThrow(_cursor, "relationFileArrStr");
          final int _cursorIndexOfPicList = CursorUtil.getColumnIndexOrThrow(_cursor, "picList");
          final int _cursorIndexOfListPictureList = CursorUtil.getColumnIndexOrThrow(_cursor, "listPictureList");
          final int _cursorIndexOfContentLabelStr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLabelStr");
          // getCount() sizes the list to the number of result rows so it does not grow while being
          // filled.
          final List<ManuscriptDraftEntity> _result = new ArrayList<ManuscriptDraftEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ManuscriptDraftEntity _item;
            _item = new ManuscriptDraftEntity();
            final long _tmpId;
            // id is read as a long with no null check; the binders never leave it NULL, because a
            // 0 id becomes NULL only until the table assigns a key.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpContentId;
            // Each nullable text column is checked with isNull first, so a stored NULL comes back
            // as null instead of going through getString.
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _item.setContentId(_tmpContentId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final int _tmpType;
            // type is read with getInt without a null check; the binders always write it with
            // bindLong, so a row written by this DAO never holds NULL there, and the same holds
            // for checkType, wordcount and operate.
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.setType(_tmpType);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _item.setChannelId(_tmpChannelId);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            _item.setChannelName(_tmpChannelName);
            final String _tmpExclusiveLesseeId;
            if (_cursor.isNull(_cursorIndexOfExclusiveLesseeId)) {
              _tmpExclusiveLesseeId = null;
            } else {
              _tmpExclusiveLesseeId = _cursor.getString(_cursorIndexOfExclusiveLesseeId);
            }
            _item.setExclusiveLesseeId(_tmpExclusiveLesseeId);
            final String _tmpExclusiveType;
            if (_cursor.isNull(_cursorIndexOfExclusiveType)) {
              _tmpExclusiveType = null;
            } else {
              _tmpExclusiveType = _cursor.getString(_cursorIndexOfExclusiveType);
            }
            _item.setExclusiveType(_tmpExclusiveType);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _item.setAuthor(_tmpAuthor);
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            _item.setEditor(_tmpEditor);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _item.setSource(_tmpSource);
            final int _tmpCheckType;
            _tmpCheckType = _cursor.getInt(_cursorIndexOfCheckType);
            _item.setCheckType(_tmpCheckType);
            final String _tmpOrg;
            if (_cursor.isNull(_cursorIndexOfOrg)) {
              _tmpOrg = null;
            } else {
              _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
            }
            _item.setOrg(_tmpOrg);
            final String _tmpAccessoryId;
            if (_cursor.isNull(_cursorIndexOfAccessoryId)) {
              _tmpAccessoryId = null;
            } else {
              _tmpAccessoryId = _cursor.getString(_cursorIndexOfAccessoryId);
            }
            _item.setAccessoryId(_tmpAccessoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item.setContent(_tmpContent);
            final int _tmpWordcount;
            _tmpWordcount = _cursor.getInt(_cursorIndexOfWordcount);
            _item.setWordcount(_tmpWordcount);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            _item.setLocalFilePath(_tmpLocalFilePath);
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            _item.setCoverPath(_tmpCoverPath);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _item.setFileName(_tmpFileName);
            final int _tmpOperate;
            _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
            _item.setOperate(_tmpOperate);
            final String _tmpDescribe;
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _tmpDescribe = null;
            } else {
              _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _item.setDescribe(_tmpDescribe);
            final String _tmpApprove;
            if (_cursor.isNull(_cursorIndexOfApprove)) {
              _tmpApprove = null;
            } else {
              _tmpApprove = _cursor.getString(_cursorIndexOfApprove);
            }
            _item.setApprove(_tmpApprove);
            final String _tmpRelationFileArrStr;
            if (_cursor.isNull(_cursorIndexOfRelationFileArrStr)) {
              _tmpRelationFileArrStr = null;
            } else {
              _tmpRelationFileArrStr = _cursor.getString(_cursorIndexOfRelationFileArrStr);
            }
            _item.setRelationFileArrStr(_tmpRelationFileArrStr);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicList);
            }
            // A NULL picList column reaches PhoneBeanTypeConverter.toList as null; what the entity
            // then holds depends on that converter.
            _item.setPicList(PhoneBeanTypeConverter.toList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfListPictureList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfListPictureList);
            }
            // listPictureList is rebuilt by FastFileDateTypeConverter.toList from the stored
            // string, or from null when the column is NULL.
            _item.setListPictureList(FastFileDateTypeConverter.toList(_tmp_1));
            final String _tmpContentLabelStr;
            if (_cursor.isNull(_cursorIndexOfContentLabelStr)) {
              _tmpContentLabelStr = null;
            } else {
              _tmpContentLabelStr = _cursor.getString(_cursorIndexOfContentLabelStr);
            }
            _item.setContentLabelStr(_tmpContentLabelStr);
            _result.add(_item);
          }
          // No matching rows yields an empty list, not null, so observers can iterate the emitted
          // value without a null check.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or converter throws
          // partway through the rows.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage-collected, returning the pooled query object once no
      // LiveData can re-run it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns live the single draft with this id that also matches the user, or null when there is
   * none; it is recomputed whenever the table changes while observed.
   */
  @Override
  public LiveData<ManuscriptDraftEntity> getDraftByIdAndUserId(final long draftId,
      final String userId) {
    // Both conditions must hold: a draft with the right id but a different userId yields no row;
    // the userId match follows the same LIKE rules as getDraftsByUserId.
    final String _sql = "SELECT * FROM manuscript_draft_table WHERE id = ? AND  userId LIKE ?";
    // Pooled query with two argument slots, bound in order: id first, then userId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The id slot is 1 and the userId slot is 2; _argIndex is set explicitly to 2 for the second
    // binding.
    _statement.bindLong(_argIndex, draftId);
    _argIndex = 2;
    // A null userId binds NULL, which makes the LIKE condition fail, so the LiveData emits null
    // for any id.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Same tracking set-up as the list query: only manuscript_draft_table is watched and the query
    // runs on Room's query executor.
    return __db.getInvalidationTracker().createLiveData(new String[]{"manuscript_draft_table"}, false, new Callable<ManuscriptDraftEntity>() {
      @Override
      public ManuscriptDraftEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContentId = CursorUtil.getColumnIndexOrThrow(_cursor, "contentId");
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, "channelName");
          final int _cursorIndexOfExclusiveLesseeId = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveLesseeId");
          final int _cursorIndexOfExclusiveType = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusiveType");
          final int _cursorIndexOfAuthor = CursorUtil.getColumnIndexOrThrow(_cursor, "author");
          final int _cursorIndexOfEditor = CursorUtil.getColumnIndexOrThrow(_cursor, "editor");
          final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
          final int _cursorIndexOfCheckType = CursorUtil.getColumnIndexOrThrow(_cursor, "checkType");
          final int _cursorIndexOfOrg = CursorUtil.getColumnIndexOrThrow(_cursor, "org");
          final int _cursorIndexOfAccessoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "accessoryId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfWordcount = CursorUtil.getColumnIndexOrThrow(_cursor, "wordcount");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filePath");
          final int _cursorIndexOfLocalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "localFilePath");
          final int _cursorIndexOfCoverPath = CursorUtil.getColumnIndexOrThrow(_cursor, "coverPath");
          final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "fileName");
          final int _cursorIndexOfOperate = CursorUtil.getColumnIndexOrThrow(_cursor, "operate");
          final int _cursorIndexOfDescribe = CursorUtil.getColumnIndexOrThrow(_cursor, "describe");
          final int _cursorIndexOfApprove = CursorUtil.getColumnIndexOrThrow(_cursor, "approve");
          final int _cursorIndexOfRelationFileArrStr = CursorUtil.getColumnIndexOrThrow(_cursor, "relationFileArrStr");
          final int _cursorIndexOfPicList = CursorUtil.getColumnIndexOrThrow(_cursor, "picList");
          final int _cursorIndexOfListPictureList = CursorUtil.getColumnIndexOrThrow(_cursor, "listPictureList");
          final int _cursorIndexOfContentLabelStr = CursorUtil.getColumnIndexOrThrow(_cursor, "contentLabelStr");
          final ManuscriptDraftEntity _result;
          // Only the first row is used; since id is the match key for update and delete, at most
          // one row is expected, and any further rows would be ignored.
          if(_cursor.moveToFirst()) {
            _result = new ManuscriptDraftEntity();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpContentId;
            if (_cursor.isNull(_cursorIndexOfContentId)) {
              _tmpContentId = null;
            } else {
              _tmpContentId = _cursor.getString(_cursorIndexOfContentId);
            }
            _result.setContentId(_tmpContentId);
            final String _tmpCreateTime;
            if (_cursor.isNull(_cursorIndexOfCreateTime)) {
              _tmpCreateTime = null;
            } else {
              _tmpCreateTime = _cursor.getString(_cursorIndexOfCreateTime);
            }
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.setUserId(_tmpUserId);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.setType(_tmpType);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.setChannelId(_tmpChannelId);
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            _result.setChannelName(_tmpChannelName);
            final String _tmpExclusiveLesseeId;
            if (_cursor.isNull(_cursorIndexOfExclusiveLesseeId)) {
              _tmpExclusiveLesseeId = null;
            } else {
              _tmpExclusiveLesseeId = _cursor.getString(_cursorIndexOfExclusiveLesseeId);
            }
            _result.setExclusiveLesseeId(_tmpExclusiveLesseeId);
            final String _tmpExclusiveType;
            if (_cursor.isNull(_cursorIndexOfExclusiveType)) {
              _tmpExclusiveType = null;
            } else {
              _tmpExclusiveType = _cursor.getString(_cursorIndexOfExclusiveType);
            }
            _result.setExclusiveType(_tmpExclusiveType);
            final String _tmpAuthor;
            if (_cursor.isNull(_cursorIndexOfAuthor)) {
              _tmpAuthor = null;
            } else {
              _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
            }
            _result.setAuthor(_tmpAuthor);
            final String _tmpEditor;
            if (_cursor.isNull(_cursorIndexOfEditor)) {
              _tmpEditor = null;
            } else {
              _tmpEditor = _cursor.getString(_cursorIndexOfEditor);
            }
            _result.setEditor(_tmpEditor);
            final String _tmpSource;
            if (_cursor.isNull(_cursorIndexOfSource)) {
              _tmpSource = null;
            } else {
              _tmpSource = _cursor.getString(_cursorIndexOfSource);
            }
            _result.setSource(_tmpSource);
            final int _tmpCheckType;
            _tmpCheckType = _cursor.getInt(_cursorIndexOfCheckType);
            _result.setCheckType(_tmpCheckType);
            final String _tmpOrg;
            if (_cursor.isNull(_cursorIndexOfOrg)) {
              _tmpOrg = null;
            } else {
              _tmpOrg = _cursor.getString(_cursorIndexOfOrg);
            }
            _result.setOrg(_tmpOrg);
            final String _tmpAccessoryId;
            if (_cursor.isNull(_cursorIndexOfAccessoryId)) {
              _tmpAccessoryId = null;
            } else {
              _tmpAccessoryId = _cursor.getString(_cursorIndexOfAccessoryId);
            }
            _result.setAccessoryId(_tmpAccessoryId);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result.setContent(_tmpContent);
            final int _tmpWordcount;
            _tmpWordcount = _cursor.getInt(_cursorIndexOfWordcount);
            _result.setWordcount(_tmpWordcount);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _result.setFilePath(_tmpFilePath);
            final String _tmpLocalFilePath;
            if (_cursor.isNull(_cursorIndexOfLocalFilePath)) {
              _tmpLocalFilePath = null;
            } else {
              _tmpLocalFilePath = _cursor.getString(_cursorIndexOfLocalFilePath);
            }
            _result.setLocalFilePath(_tmpLocalFilePath);
            final String _tmpCoverPath;
            if (_cursor.isNull(_cursorIndexOfCoverPath)) {
              _tmpCoverPath = null;
            } else {
              _tmpCoverPath = _cursor.getString(_cursorIndexOfCoverPath);
            }
            _result.setCoverPath(_tmpCoverPath);
            final String _tmpFileName;
            if (_cursor.isNull(_cursorIndexOfFileName)) {
              _tmpFileName = null;
            } else {
              _tmpFileName = _cursor.getString(_cursorIndexOfFileName);
            }
            _result.setFileName(_tmpFileName);
            final int _tmpOperate;
            _tmpOperate = _cursor.getInt(_cursorIndexOfOperate);
            _result.setOperate(_tmpOperate);
            final String _tmpDescribe;
            if (_cursor.isNull(_cursorIndexOfDescribe)) {
              _tmpDescribe = null;
            } else {
              _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
            }
            _result.setDescribe(_tmpDescribe);
            final String _tmpApprove;
            if (_cursor.isNull(_cursorIndexOfApprove)) {
              _tmpApprove = null;
            } else {
              _tmpApprove = _cursor.getString(_cursorIndexOfApprove);
            }
            _result.setApprove(_tmpApprove);
            final String _tmpRelationFileArrStr;
            if (_cursor.isNull(_cursorIndexOfRelationFileArrStr)) {
              _tmpRelationFileArrStr = null;
            } else {
              _tmpRelationFileArrStr = _cursor.getString(_cursorIndexOfRelationFileArrStr);
            }
            _result.setRelationFileArrStr(_tmpRelationFileArrStr);
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPicList)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPicList);
            }
            // picList is restored through the same converter as in the list query, so both readers
            // give identical entities for the same row.
            _result.setPicList(PhoneBeanTypeConverter.toList(_tmp));
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfListPictureList)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfListPictureList);
            }
            _result.setListPictureList(FastFileDateTypeConverter.toList(_tmp_1));
            final String _tmpContentLabelStr;
            if (_cursor.isNull(_cursorIndexOfContentLabelStr)) {
              _tmpContentLabelStr = null;
            } else {
              _tmpContentLabelStr = _cursor.getString(_cursorIndexOfContentLabelStr);
            }
            _result.setContentLabelStr(_tmpContentLabelStr);
          } else {
            // No matching row, including after the draft is deleted, makes the LiveData emit null,
            // so observers have to handle a null value.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so an exception while building the entity does not leak the cursor.
          _cursor.close();
        }
      }

      // Returns the two-argument query object to Room's pool once the callable is collected and
      // the LiveData can no longer re-query.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reports no converter classes that must be supplied as instances; the two converters used here
   * are only called through static methods, so Room needs none registered on the database builder.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
