/*
 * Maps an NRRPraiseData to one nrr_praise_table row, binding id and then userId in column order;
 * OR REPLACE lets a clashing insert overwrite the stored row instead of failing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.entities.NRRPraiseData;

class NrrPraiseInsertionAdapter extends EntityInsertionAdapter<NRRPraiseData> {
    public NrrPraiseInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `nrr_praise_table` (`id`,`userId`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, NRRPraiseData value) {
        stmt.bindString(1, value.getId());
        stmt.bindString(2, value.getUserId());
    }
}
