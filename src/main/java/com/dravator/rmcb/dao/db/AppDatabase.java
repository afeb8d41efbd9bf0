/*
 * Hands out one shared Room database and its draft DAO. getInstance builds the database on the
 * first call, using double-checked locking so concurrent first calls build it once.
 */
package com.dravator.rmcb.dao.db;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.draft.db.ManuscriptDraftDao;

/**
 * The journalist module's database: the manuscript drafts saved on this device, one database per
 * process (AppDatabase_Impl opens it).
 */
public abstract class AppDatabase extends RoomDatabase {

    public static final int version = 1;
    /**
     * volatile makes the fully built instance visible to threads that read it without taking the
     * lock.
     */
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // Using the application context keeps an activity from being held for the life
                    // of the process. On a version change with no migration, the tables are
                    // dropped and rebuilt, and saved drafts are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                                    context.getPackageName() + "_work_database")
                            .allowMainThreadQueries()
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ManuscriptDraftDao getManuscriptDraftDao();
}
