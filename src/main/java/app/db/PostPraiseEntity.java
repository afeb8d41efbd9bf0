package app.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * Describe: 点赞数保存数据库
 */
@Entity(tableName = "post_praise_table",primaryKeys = {"id"})
public class PostPraiseEntity {
    // The primary key column "id" is stored from userId; postId is stored in the "type" column.
    @NonNull
    @ColumnInfo(name = "id")
    public String userId;
    @ColumnInfo(name = "type")
    public int postId;

    // The constructor takes postId first and userId second.
    public PostPraiseEntity(int postId,@NonNull String userId) {
        this.postId = postId;
        this.userId = userId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    public int getPostId() {
        return postId;
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    public void setPostId(int postId) {
        this.postId = postId;
    }

}
