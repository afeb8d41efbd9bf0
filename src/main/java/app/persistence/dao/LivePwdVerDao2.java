/*
 * Declares Room access to post_praise_table. Four lookups run identical SQL and return the first
 * row matching type and id, or null. deleteAll empties the table, and insertAll replaces rows that
 * conflict on a unique constraint.
 */
package app.persistence.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import app.db.PostPraiseEntity;

/**
 * 帖子与评论的点赞记录（post_praise_table）：type 3 为帖子，4 为评论。
 */
@Dao
public interface LivePwdVerDao2 {

    @Query("SELECT * FROM post_praise_table WHERE type = :type AND id = :id LIMIT 1")
    PostPraiseEntity query(int type, String id);

    @Query("SELECT * FROM post_praise_table WHERE type = :type AND id = :id LIMIT 1")
    PostPraiseEntity queryRecord(int type, String id);

    @Query("SELECT * FROM post_praise_table WHERE type = :type AND id = :id LIMIT 1")
    PostPraiseEntity findByType(int type, String id);

    @Query("SELECT * FROM post_praise_table WHERE type = :type AND id = :id LIMIT 1")
    PostPraiseEntity findByTypeAndId(int type, String id);

    @Query("DELETE FROM post_praise_table")
    void deleteAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PostPraiseEntity> list);
}
