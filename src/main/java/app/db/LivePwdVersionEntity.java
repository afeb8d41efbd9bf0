/*
 * Room row storing a password version string for each live id and user id pair. The two ids form a
 * composite primary key, so each user holds at most one stored version per live id. All three
 * columns are declared non-null.
 */
package app.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * @name LivePwdVersionEntity
 *
 * @describe 直播密码保存表
 */
@Entity(tableName = "live_pwd_ver_table",primaryKeys = {"liveId","userId"})
public class LivePwdVersionEntity {
    @NonNull
    public String pwdVersion;
    @NonNull
    public String liveId;
    @NonNull
    public String userId;

    // Argument order is liveId, userId, pwdVersion, which differs from the field order, so callers
    // must pass the live id first.
    public LivePwdVersionEntity(@NonNull String liveId, @NonNull String userId, @NonNull String pwdVersion) {
        this.userId = userId;
        this.liveId = liveId;
        this.pwdVersion = pwdVersion;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getPwdVersion() {
        return pwdVersion;
    }

    @NonNull
    public String getLiveId() {
        return liveId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setPwdVersion(@NonNull String pwdVersion) {
        this.pwdVersion = pwdVersion;
    }

    public void setLiveId(@NonNull String liveId) {
        this.liveId = liveId;
    }
}
