/*
 * Room row recording gifts a user has sent. It is keyed jointly by gift id and user id, so each
 * user holds one row per gift, with a count, a saved countdown value, the time that countdown
 * started and a free-form save time string. There is no explicit constructor, so Room builds it
 * through the implicit no-argument constructor and fills the public fields. Both key fields must
 * be set non-null before an insert.
 */
package app.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Describe: 打赏礼物数据记录数据库bean
 */
@Entity(tableName = "reward_gift_record_table", primaryKeys = {"giftId", "userId"})
public class RewardGiftRecordEntity {
    /**
     * 赠送的礼物id
     */
    @NonNull
    public String giftId;
    /**
     * 记录当前礼物的记录用户id
     */
    @NonNull
    public String userId;
    /**
     * 用户赠送的礼物数量
     */
    public int recordNum;
    /**
     * 保存的倒计时值
     */
    public long countDownValue;
    /**
     * 当前道具开始计算的时间
     */
    public long countDownTime;

    // Unlike the key fields, saveTime may be null, and it is stored as text in whatever format the
    // caller supplies.
    public String saveTime;

    public long getCountDownTime() {
        return countDownTime;
    }

    public long getCountDownValue() {
        return countDownValue;
    }

    @NonNull
    public String getGiftId() {
        return giftId;
    }

    public int getRecordNum() {
        return recordNum;
    }

    public String getSaveTime() {
        return saveTime;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setCountDownValue(long countDownValue) {
        this.countDownValue = countDownValue;
    }

    public void setGiftId(@NonNull String giftId) {
        this.giftId = giftId;
    }

    public void setRecordNum(int recordNum) {
        this.recordNum = recordNum;
    }

    public void setSaveTime(String saveTime) {
        this.saveTime = saveTime;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    // Output is labelled RewardGiftRecordData rather than the class name, and null strings print
    // as the text null.
    @Override
    public String toString() {
        return "RewardGiftRecordData{" +
                "giftId='" + giftId + '\'' +
                ", userId='" + userId + '\'' +
                ", recordNum=" + recordNum +
                ", countDownValue=" + countDownValue +
                ", countDownTime=" + countDownTime +
                ", saveTime='" + saveTime + '\'' +
                '}';
    }
}
