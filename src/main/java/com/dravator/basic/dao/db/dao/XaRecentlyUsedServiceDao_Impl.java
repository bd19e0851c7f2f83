/*
 * Stores and reads recently used service records through Room in `xa_recently_used_service_table`.
 * The constructor builds an insertion adapter that binds each record's id and user id and turns
 * its two bean objects into strings with the two serializers. `getCurrentUserAllService` reads
 * those strings back with the same serializers, so each column's write and read must keep using
 * the same serializer. `addService` writes inside a transaction, and the query maps every cursor
 * row for one user into a new data object.
 */
package com.dravator.basic.dao.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravator.basic.dao.db.AppDataBase_Impl;
import com.dravator.basic.dao.db.entities.ServiceJsonSerializer;
import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;
import com.dravator.basic.dao.db.entities.XaServiceJsonSerializer;

import java.util.ArrayList;
import java.util.List;

public final class XaRecentlyUsedServiceDao_Impl implements XaRecentlyUsedServiceDao {
    public final AppDataBase_Impl database;
    public final EntityInsertionAdapter insertAdapter;
    /**
     * Both serializers are shared by the insert binding and the query mapping: `miniProgramBean`
     * is written with `objectToString` and read back with `stringToObject` of the same serializer,
     * and likewise for `serviceBean`.
     */
    public final XaServiceJsonSerializer miniProgramSerializer = new XaServiceJsonSerializer();
    public final ServiceJsonSerializer serviceSerializer = new ServiceJsonSerializer();

    public XaRecentlyUsedServiceDao_Impl(AppDataBase_Impl database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<XaRecentlyUsedServiceData>(database) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a row whose key already exists is deleted and the new row
                // inserted, instead of the insert failing with a constraint error.
                return "INSERT OR REPLACE INTO `xa_recently_used_service_table` (`id`,`userId`,`miniProgramBean`,`serviceBean`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, XaRecentlyUsedServiceData value) {
                // Placeholder indexes 1 to 4 follow the column order in `createQuery`, so
                // reordering the column list means reordering these binds too.
                stmt.bindString(1, value.getId());
                stmt.bindString(2, value.getUserId());
                stmt.bindString(3, XaRecentlyUsedServiceDao_Impl.this.miniProgramSerializer.objectToString(value.getMiniProgramBean()));
                stmt.bindString(4, XaRecentlyUsedServiceDao_Impl.this.serviceSerializer.objectToString(value.getServiceBean()));
            }
        };
    }

    @Override
    public void addService(XaRecentlyUsedServiceData serviceData) {
        // This is a Room guard that stops this blocking write from running while a suspending
        // transaction is open on the calling thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(serviceData);
            // Marking success before `endTransaction` commits the insert; if `insert` throws, this
            // line is skipped and the finally block rolls the transaction back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<XaRecentlyUsedServiceData> getCurrentUserAllService(String userId) {
        // SQLite matches table names without regard to case, so this uppercase name reads the same
        // table the insert query writes.
        String sql = "SELECT * from XA_RECENTLY_USED_SERVICE_TABLE where userId = ?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        _statement.bindString(1, userId);
        this.database.assertNotSuspendingTransaction();
        // Passing false asks Room not to copy the cursor into memory, and null means no
        // cancellation signal is used.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each column index is found once by name before the loop; a missing column throws
            // here instead of a wrong field being read later.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfMiniProgramBean = CursorUtil.getColumnIndexOrThrow(_cursor, "miniProgramBean");
            int _cursorIndexOfServiceBean = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceBean");
            // The list is pre-sized from the row count, so a user id with no rows returns an empty
            // list, not null.
            List<XaRecentlyUsedServiceData> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                XaRecentlyUsedServiceData _item = new XaRecentlyUsedServiceData(_cursor.getString(_cursorIndexOfId));
                _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
                _item.setMiniProgramBean(this.miniProgramSerializer.stringToObject(_cursor.getString(_cursorIndexOfMiniProgramBean)));
                _item.setServiceBean(this.serviceSerializer.stringToObject(_cursor.getString(_cursorIndexOfServiceBean)));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally returns both even
            // when a row fails to deserialize.
            _cursor.close();
            _statement.release();
        }
    }
}
