/*
 * Room DAO for common_service_table. setList upserts by id but keeps rows missing from the list,
 * so replacing the whole set needs deleteAll first.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.ServiceData;

import java.util.List;

@Dao
public interface CommonServiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void setList(List<ServiceData> chatData);

    @Query("DELETE from common_service_table where id = :id")
    void delete(String id);

    @Query("DELETE from common_service_table")
    void deleteAll();

    @Query("SELECT * from common_service_table")
    List<ServiceData> getAll();
}
