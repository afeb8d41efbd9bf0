/*
 * Supplies Room with the open helper, invalidation tracker and DAO for AppDatabase.
 * createOpenHelper wraps a RoomOpenHelper delegate whose callbacks create or drop the draft table
 * and, on open, give the connection to RoomDatabase. The DAO is built lazily, once per database
 * object.
 */
package com.dravator.rmcb.dao.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.draft.db.ManuscriptDraftDao;
import app.draft.db.ManuscriptDraftDaoImpl;

/**
 * Opens AppDatabase: creates manuscript_draft_table (its columns are those ManuscriptDraftEntity
 * declares and ManuscriptDraftDaoImpl writes) and hands out the draft DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {

    /**
     * Written into room_master_table and passed to RoomOpenHelper as the identity that an existing
     * database's stored value is compared against.
     */
    private static final String IDENTITY_HASH = "manuscript_draft_table_v1";

    private volatile ManuscriptDraftDao manuscriptDraftDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(version) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Besides id, four columns are INTEGER NOT NULL, so inserting null into type,
                // checkType, wordcount or operate fails. Every TEXT column accepts null, and
                // SQLite assigns id when none is given.
                db.execSQL("CREATE TABLE IF NOT EXISTS `manuscript_draft_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                        + "`contentId` TEXT, `createTime` TEXT, `userId` TEXT, `type` INTEGER NOT NULL, `channelId` TEXT, "
                        + "`channelName` TEXT, `exclusiveLesseeId` TEXT, `exclusiveType` TEXT, `author` TEXT, `editor` TEXT, "
                        + "`source` TEXT, `checkType` INTEGER NOT NULL, `org` TEXT, `accessoryId` TEXT, `title` TEXT, "
                        + "`content` TEXT, `wordcount` INTEGER NOT NULL, `filePath` TEXT, `localFilePath` TEXT, `coverPath` TEXT, "
                        + "`fileName` TEXT, `operate` INTEGER NOT NULL, `describe` TEXT, `approve` TEXT, `relationFileArrStr` TEXT, "
                        + "`picList` TEXT, `listPictureList` TEXT, `contentLabelStr` TEXT)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Records the identity so later opens can compare it; INSERT OR REPLACE keeps a
                // single row however often the tables are created.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Drops only the draft table; Room calls this before recreating the schema in a
                // destructive rebuild.
                db.execSQL("DROP TABLE IF EXISTS `manuscript_draft_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // Keeps the open connection on RoomDatabase and starts the invalidation tracker on
                // it, so change notifications for the draft table work.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(callback)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches only manuscript_draft_table, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<String, java.util.Set<String>>(0), "manuscript_draft_table");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, even though the builder otherwise allows
        // main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `manuscript_draft_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint writes the write-ahead log back into the main file, and then VACUUM
            // shrinks it. SQLite refuses VACUUM inside a transaction. Both run even if the delete
            // failed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ManuscriptDraftDao getManuscriptDraftDao() {
        if (manuscriptDraftDao == null) {
            synchronized (this) {
                if (manuscriptDraftDao == null) {
                    // The check is repeated under this database's lock so concurrent callers share
                    // one DAO; volatile publishes it fully built.
                    manuscriptDraftDao = new ManuscriptDraftDaoImpl(this);
                }
            }
        }
        return manuscriptDraftDao;
    }
}
