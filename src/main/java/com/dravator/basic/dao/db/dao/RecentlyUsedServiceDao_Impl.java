/*
 * Keeps recently used services in recently_used_service_table as an id plus a serviceBean column
 * that holds the service object in string form. This class owns one ServiceJsonSerializer and
 * shares it with the insertion adapter, which turns the object into a string on write; getAll
 * turns each stored string back with the same serializer. addService and delete each run in their
 * own transaction, while getAll reads every row with a pooled query and then closes the cursor and
 * releases the query.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.ServiceJsonSerializer;

import java.util.ArrayList;
import java.util.List;

public final class RecentlyUsedServiceDao_Impl implements RecentlyUsedServiceDao {
    /**
     * Field initializers run before the constructor body, so the serializer exists by the time the
     * adapter that reads it through this DAO is created.
     */
    public final ServiceJsonSerializer serializer = new ServiceJsonSerializer();

    public final AppDataBase_Impl database;

    public final EntityInsertionAdapter __insertionAdapterOfRecentlyUsedServiceData;

    public final SharedSQLiteStatement __preparedStmtOfDelete;

    public RecentlyUsedServiceDao_Impl(AppDataBase_Impl database) {
        this.database = database;
        // The adapter keeps a reference to this DAO only to reach serializer when binding.
        this.__insertionAdapterOfRecentlyUsedServiceData = new RecentlyUsedServiceInsertionAdapter(this, database);
        this.__preparedStmtOfDelete = new RecentlyUsedServiceDeleteStatement(database);
    }

    @Override
    public final void addService(RecentlyUsedServiceData recentlyUsedServiceData) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfRecentlyUsedServiceData.insert(recentlyUsedServiceData);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final void delete(String id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.__preparedStmtOfDelete.acquire();
        // Bound before the transaction starts; the release in the outer finally returns the shared
        // statement even if the delete fails.
        stmt.bindString(1, id);
        try {
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.__preparedStmtOfDelete.release(stmt);
        }
    }

    @Override
    public final List getAll() {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from recently_used_service_table", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfServiceBean = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
            List<RecentlyUsedServiceData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Each row gets a new object filled by setters; an empty table gives an empty
                // list.
                RecentlyUsedServiceData recentlyUsedServiceData = new RecentlyUsedServiceData();
                String _tmpId = _cursor.getString(_cursorIndexOfId);
                recentlyUsedServiceData.setId(_tmpId);
                String _tmpServiceBean = _cursor.getString(_cursorIndexOfServiceBean);
                // Converted with the same serializer that wrote the column, so the stored form
                // must stay readable by stringToObject.
                recentlyUsedServiceData.setServiceBean(this.serializer.stringToObject(_tmpServiceBean));
                _result.add(recentlyUsedServiceData);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
