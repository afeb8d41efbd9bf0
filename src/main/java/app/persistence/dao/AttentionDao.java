/*
 * Declares Room reads and writes on attention_table, whose rows pair an int type with a String id.
 * The two lookups run the same SQL and return the first match or null, inserts replace conflicting
 * rows, delete removes one entity and deleteAll empties the table.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.db.AttentionEntity;

/**
 * 关注记录（attention_table）：type 1 为用户，2 为话题。
 */
@Dao
public interface AttentionDao {

    @Query("SELECT * FROM attention_table WHERE type = :type AND id = :id LIMIT 1")
    AttentionEntity query(int type, String id);

    @Query("SELECT * FROM attention_table WHERE type = :type AND id = :id LIMIT 1")
    AttentionEntity findByTypeAndId(int type, String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AttentionEntity entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AttentionEntity> list);

    @Delete
    void delete(AttentionEntity entity);

    @Query("DELETE FROM attention_table")
    void deleteAll();
}
