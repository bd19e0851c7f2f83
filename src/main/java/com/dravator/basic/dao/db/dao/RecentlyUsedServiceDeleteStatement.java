/*
 * Supplies the reusable SQL that removes the recently used service whose id is bound to its single
 * placeholder.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class RecentlyUsedServiceDeleteStatement extends SharedSQLiteStatement {
    public RecentlyUsedServiceDeleteStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE from recently_used_service_table where id = ?";
    }
}
