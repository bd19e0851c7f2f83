/*
 * Maps a PostPraiseData to one post_praise_table row, binding the string id first and the integer
 * type, widened to long, second; OR REPLACE overwrites a row that clashes on a table constraint
 * instead of failing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.PostPraiseData;

class PostPraiseInsertionAdapter extends EntityInsertionAdapter<PostPraiseData> {
    public PostPraiseInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `post_praise_table` (`id`,`type`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, PostPraiseData value) {
        stmt.bindString(1, value.getId());
        stmt.bindLong(2, value.getType());
    }
}
