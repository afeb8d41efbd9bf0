/*
 * Declares Room access to reward_gift_record_table, where rows are looked up by userId and giftId.
 * query returns the first match or null, update rewrites an existing row, insert replaces a
 * conflicting one, and deleteOtherDays removes rows whose saveTime differs.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import app.db.RewardGiftRecordEntity;

/**
 * 打赏礼物的领取记录（reward_gift_record_table），每个用户每个礼物一行。
 */
@Dao
public interface RewardGiftRecordDao {

    @Query("SELECT * FROM reward_gift_record_table WHERE userId = :userId AND giftId = :giftId LIMIT 1")
    RewardGiftRecordEntity query(String userId, String giftId);

    @Update
    void update(RewardGiftRecordEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RewardGiftRecordEntity entity);

    /** Drops the records of other days, so each gift's count starts again every day. */
    @Query("DELETE FROM reward_gift_record_table WHERE saveTime != :saveTime")
    void deleteOtherDays(String saveTime);
}
