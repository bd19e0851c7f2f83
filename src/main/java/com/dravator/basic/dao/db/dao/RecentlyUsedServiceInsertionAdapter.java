/*
 * Writes one RecentlyUsedServiceData as an id plus a serviceBean string, using the serializer of
 * the DAO it was given to turn the object into text; OR REPLACE overwrites a clashing row instead
 * of failing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

class RecentlyUsedServiceInsertionAdapter extends EntityInsertionAdapter<RecentlyUsedServiceData> {
    public final RecentlyUsedServiceDao_Impl dao;

    public RecentlyUsedServiceInsertionAdapter(RecentlyUsedServiceDao_Impl dao, AppDataBase_Impl database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `recently_used_service_table` (`id`,`serviceBean`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement stmt, RecentlyUsedServiceData value) {
        stmt.bindString(1, value.getId());
        // The service object is serialized at bind time, once for each inserted entity.
        stmt.bindString(2, this.dao.serializer.objectToString(value.getServiceBean()));
    }
}
