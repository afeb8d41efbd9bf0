package app.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Describe: 点赞数保存数据库
 */
@Entity(tableName = "post_praise_table",primaryKeys = {"id"})
public class PostPraiseEntity {
    // The primary key names "id", which is not a field of this class.
    @NonNull
    public String userId;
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
