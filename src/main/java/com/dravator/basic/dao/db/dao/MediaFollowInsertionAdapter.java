/*
 * Turns a MediaFollowData into one row of media_follow_table by binding its id to the only
 * placeholder; because of OR REPLACE, an insert that clashes with a stored row on a table
 * constraint replaces that row instead of failing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

class MediaFollowInsertionAdapter extends EntityInsertionAdapter<MediaFollowData> {
    public MediaFollowInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `media_follow_table` (`id`) VALUES (?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, MediaFollowData value) {
        stmt.bindString(1, value.getId());
    }
}
