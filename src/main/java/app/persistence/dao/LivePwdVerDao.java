/*
 * Declares one Room lookup on live_pwd_ver_table that returns the first row matching both userId
 * and liveId, or null.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Query;

import app.db.LivePwdVersionEntity;

/**
 * 直播间密码版本（live_pwd_ver_table），按用户和直播间保存。
 */
@Dao
public interface LivePwdVerDao {

    @Query("SELECT * FROM live_pwd_ver_table WHERE userId = :userId AND liveId = :liveId LIMIT 1")
    LivePwdVersionEntity query(String userId, String liveId);
}
