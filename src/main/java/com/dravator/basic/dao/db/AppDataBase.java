/*
 * Declares the Room database that holds nine entity tables and hands out one shared instance of
 * it. getInstance builds the database on first use and names the file after the package name.
 * Later calls return the stored object. The abstract getters are filled in by the AppDataBase_Impl
 * subclass, and each one returns a DAO bound to this database. The table-name constants match the
 * tables that subclass creates, and version must equal the number the subclass passes to its open
 * helper.
 */
package com.dravator.basic.dao.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravator.basic.dao.db.entities.EventFollowData;
import com.dravator.basic.dao.db.entities.NRRPraiseData;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.model.response.user.MediaFollowData;

import app.persistence.dao.EventFollowDao;
import app.persistence.dao.LivePwdVerDao;
import app.persistence.dao.MediaFollowDao;
import app.persistence.dao.NrrPraiseDao;
import app.persistence.dao.LivePwdVerDao2;
import app.persistence.dao.RecentlyUsedServiceDao;
import app.persistence.dao.RewardGiftRecordDao;

import app.persistence.dao.AttentionDao;
import app.persistence.dao.ServiceDao;

import app.db.AttentionEntity;
import app.db.LivePwdVersionEntity;
import app.db.PostPraiseEntity;
import app.db.RewardGiftRecordEntity;

/**
 * Room reads this list when it builds the schema. Adding or changing an entity without raising
 * version makes the stored identity hash differ from the expected one, and Room then refuses to
 * open the file.
 */
@Database(entities = {RewardGiftRecordEntity.class, PostPraiseEntity.class, AttentionEntity.class, EventFollowData.class, LivePwdVersionEntity.class, MediaFollowData.class, ServiceData.class, NRRPraiseData.class, RecentlyUsedServiceData.class}, version = AppDataBase.version)
public abstract class AppDataBase extends RoomDatabase {
    public static final String rewardGiftTableName = "reward_gift_record_table";
    public static final String postPraiseTableName = "post_praise_table";
    public static final String attentionTableName = "attention_table";
    public static final String eventFollowTableName = "event_follow_table";
    public static final String nrrPraiseTableName = "nrr_praise_table";
    public static final String mediaFollowTableName = "media_follow_table";
    public static final String livePwdVerTableName = "live_pwd_ver_table";
    public static final String commonServiceTableName = "common_service_table";
    public static final String recentlyUsedServiceTableName = "recently_used_service_table";
    // Schema version checked at open. Because of the destructive fallback set in getInstance, an
    // install whose file carries an older number loses every table and its rows on upgrade.
    public static final int version = 10;
    public static final int optionOne = 1;
    public static final int optionTwo = 2;
    public static final int optionThree = 3;
    public static final int optionFour = 4;
    // A package name "com.example.app" yields the file name "com.example.app_database", so each
    // package gets its own file.
    public static final String databaseNameFormat = "%s_database";
    // Set by getInstance on its first call and returned as is afterwards.
    public static AppDataBase instance;

    // The outer null check skips locking once the database exists. The second check, made while
    // holding the class lock, lets a thread that waited at the lock return the instance another
    // thread already set instead of building a second one.
    public static AppDataBase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDataBase.class) {
                if (instance == null) {
                    // The application context is used so the stored database keeps no reference to
                    // the possibly short-lived context passed in.
                    instance =
                            Room.databaseBuilder(context.getApplicationContext(), AppDataBase.class,
                                    String.format(databaseNameFormat, context.getPackageName()))
                                    .allowMainThreadQueries()//允许在主线程执行增删改查操作
                                    .fallbackToDestructiveMigration()//如果有跨版本升级，则通过掉表重建来实现
                                    .build();
                }
            }
        }
        return instance;
    }

    // Callers get the DAO type written in each signature, so getServiceDao returns NrrPraiseDao.
    // AppDataBase_Impl builds each one lazily, once per database object.
    public abstract NrrPraiseDao getServiceDao();

    public abstract AttentionDao getAttentionDao();

    public abstract ServiceDao getRewardGiftDao();

    public abstract EventFollowDao getEventFollowDao();

    public abstract LivePwdVerDao getNrrPraiseDao();

    public abstract MediaFollowDao getRecentlyUsedServiceDao();

    public abstract LivePwdVerDao2 getLivePwdVerDao();

    public abstract RecentlyUsedServiceDao getPostPraiseDao();

    public abstract RewardGiftRecordDao getMediaFollowDao();


}
