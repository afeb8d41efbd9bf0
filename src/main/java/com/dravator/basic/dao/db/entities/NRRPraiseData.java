package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * Room row of nrr_praise_table: an article the user has praised, keyed on the article id.
 */
@Entity(tableName = "nrr_praise_table", primaryKeys = "id")
public class NRRPraiseData {

    @NonNull
    private String id;
    private String userId;

    public NRRPraiseData(@NonNull String id) {
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
