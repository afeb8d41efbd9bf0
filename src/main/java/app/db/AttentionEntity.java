/*
 * Room row for attention_table, keyed only by the target id string, which Room stores in the id
 * column. Type is an ordinary int column with no part in the key, so two records with the same
 * target id and different types share one primary key. The constructor takes type first, then
 * target id.
 */
package app.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

/**
 * @name AttentionEntity
 *
 * @describe 关注地址表
 */
@Entity(tableName = "attention_table",primaryKeys = {"id"})
public class AttentionEntity {
    // The primary key column "id" is stored from the targetId field.
    @NonNull
    @ColumnInfo(name = "id")
    public String targetId;
    public int type;

    public AttentionEntity(int type, @NonNull String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    @NonNull
    public String getTargetId() {
        return targetId;
    }

    public int getType() {
        return type;
    }

    public void setTargetId(@NonNull String targetId) {
        this.targetId = targetId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
