package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A praise the user gave locally, by content id and praise type (post, comment ...).
 */
@Entity(tableName = "post_praise_table")
public class PostPraiseData {
    @PrimaryKey
    @NonNull
    private String id;
    private int type;

    public PostPraiseData(int type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
