/*
 * Deletes the post_praise_table rows whose id equals the id of the given PostPraiseData; Room runs
 * this SQL for each entity passed to handle and reports how many rows were removed.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.PostPraiseData;

class PostPraiseDeletionAdapter extends EntityDeletionOrUpdateAdapter<PostPraiseData> {
    public PostPraiseDeletionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `post_praise_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PostPraiseData value) {
        stmt.bindString(1, value.getId());
    }
}
