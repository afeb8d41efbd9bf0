/*
 * Declares Room access to nrr_praise_table. Two lookups with the same SQL return the first row
 * with the given id whose userId is either NULL or equal to the given user. insertPraise replaces
 * any conflicting row.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.NRRPraiseData;

/**
 * 政务号点赞记录（nrr_praise_table）。未记录用户的行对所有用户有效。
 */
@Dao
public interface NrrPraiseDao {

    @Query("SELECT * FROM nrr_praise_table WHERE id = :id AND (userId IS NULL OR userId = :userId) LIMIT 1")
    NRRPraiseData getPraiseData(String id, String userId);

    @Query("SELECT * FROM nrr_praise_table WHERE id = :id AND (userId IS NULL OR userId = :userId) LIMIT 1")
    NRRPraiseData queryPraise(String id, String userId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPraise(NRRPraiseData data);
}
