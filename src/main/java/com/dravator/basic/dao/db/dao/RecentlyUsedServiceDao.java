/*
 * Room DAO for recently_used_service_table. addService replaces a row with the same id and stores
 * its bean as JSON through ServiceJsonSerializer, and getAll applies no ordering or size limit.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.RecentlyUsedServiceData;

import java.util.List;

@Dao
public interface RecentlyUsedServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addService(RecentlyUsedServiceData recentlyUsedServiceData);

    @Query("DELETE from recently_used_service_table where id = :id")
    void delete(String id);

    @Query("SELECT * from recently_used_service_table")
    List<RecentlyUsedServiceData> getAll();
}
