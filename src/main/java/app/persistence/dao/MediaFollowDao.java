/*
 * Declares Room access to media_follow_table, keyed by an id string. The four lookups share one
 * SQL text and return the first row with that id, or null. delete and deleteById share one DELETE
 * by id, inserts replace rows that conflict on a unique constraint, and deleteAll empties the
 * table.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.List;

/**
 * 已关注的媒体号（media_follow_table）。
 */
@Dao
public interface MediaFollowDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaFollowData data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MediaFollowData> list);

    @Query("DELETE FROM media_follow_table")
    void deleteAll();

    @Query("DELETE FROM media_follow_table WHERE id = :id")
    void delete(String id);

    @Query("DELETE FROM media_follow_table WHERE id = :id")
    void deleteById(String id);

    @Query("SELECT * FROM media_follow_table WHERE id = :id LIMIT 1")
    MediaFollowData getById(String id);

    @Query("SELECT * FROM media_follow_table WHERE id = :id LIMIT 1")
    MediaFollowData findById(String id);

    @Query("SELECT * FROM media_follow_table WHERE id = :id LIMIT 1")
    MediaFollowData findByMediaId(String id);

    @Query("SELECT * FROM media_follow_table WHERE id = :id LIMIT 1")
    MediaFollowData queryById(String id);
}
