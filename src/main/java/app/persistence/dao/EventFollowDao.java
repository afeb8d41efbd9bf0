package app.persistence.dao;

import androidx.room.Dao;

/**
 * 活动关注（event_follow_table）。代码里还没有对它的读写。
 */
@Dao
public interface EventFollowDao {
}
