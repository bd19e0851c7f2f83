package com.dravator.basic.dao.db.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Something the user follows (a user, a topic ...), by id and type.
 */
@Entity(tableName = "attention_table")
public class AttentionData {
    private int type;
    @PrimaryKey
    @NonNull
    private String id;

    public AttentionData(int type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    @NonNull
    public String getId() {
        return id;
    }
}
