/*
 * Room DAO for recently used services per user. addService replaces a conflicting row, and
 * getCurrentUserAllService returns only the given user's rows, or an empty list when that user has
 * none.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.XaRecentlyUsedServiceData;

import java.util.List;

@Dao
public interface XaRecentlyUsedServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addService(XaRecentlyUsedServiceData serviceData);

    @Query("SELECT * from XA_RECENTLY_USED_SERVICE_TABLE where userId = :userId")
    List<XaRecentlyUsedServiceData> getCurrentUserAllService(String userId);
}
