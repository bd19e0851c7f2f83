/*
 * Stores service entries in common_service_table as an id plus the service bean turned into text
 * by ServiceJsonSerializer, and turns the text back into a bean on reading. setList upserts a
 * batch, delete and deleteAll remove rows through pooled shared statements, and getAll rebuilds
 * every row into a ServiceData. The same serializer handles both directions, so the stored text
 * must be in the form stringToObject accepts.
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
import com.dravator.basic.dao.db.entities.ServiceData;
import com.dravator.basic.dao.db.entities.ServiceJsonSerializer;

import java.util.ArrayList;
import java.util.List;

public final class CommonServiceDao_Impl implements CommonServiceDao {
    /**
     * One serializer per DAO, shared by the insert binding and by getAll.
     */
    public final ServiceJsonSerializer serializer = new ServiceJsonSerializer();

    public final AppDataBase_Impl __db;

    public final EntityInsertionAdapter<ServiceData> __insertionAdapterOfServiceData;

    public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public CommonServiceDao_Impl(AppDataBase_Impl __db) {
        this.__db = __db;
        this.__insertionAdapterOfServiceData = new EntityInsertionAdapter<ServiceData>(__db) {
            @Override
            public String createQuery() {
                // A row that conflicts with an existing row replaces it instead of failing the
                // batch.
                return "INSERT OR REPLACE INTO `common_service_table` (`id`,`serviceBean`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ServiceData value) {
                stmt.bindString(1, value.getId());
                // The column receives the text from objectToString, not the bean's individual
                // fields.
                stmt.bindString(2, serializer.objectToString(value.getServiceBean()));
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE from common_service_table";
                return query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String query = "DELETE from common_service_table where id = ?";
                return query;
            }
        };
    }

    @Override
    public void setList(final List<ServiceData> chatData) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfServiceData.insert(chatData);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(String id) {
        __db.assertNotSuspendingTransaction();
        // The id is bound to the single placeholder before the transaction starts. The statement
        // goes back to the pool in the outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // Follows the same acquire, transact and release order as delete, with no argument to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public List<ServiceData> getAll() {
        final String _sql = "SELECT * from common_service_table";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServiceBean = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
            // The list is sized from the row count so it does not grow while filling. An empty
            // table yields an empty list, not null.
            final List<ServiceData> _result = new ArrayList<ServiceData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ServiceData _item;
                _item = new ServiceData();
                _item.setId(_cursor.getString(_cursorIndexOfId));
                final String _tmpServiceBean;
                _tmpServiceBean = _cursor.getString(_cursorIndexOfServiceBean);
                // Each row's stored text is converted back into a bean before the item joins the
                // result.
                _item.setServiceBean(serializer.stringToObject(_tmpServiceBean));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
