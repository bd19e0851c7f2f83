/*
 * Room DAO over event_follow_table, which holds only followed event ids. follow and followList
 * replace a row with the same id, so repeats are harmless, and cancelFollow with an unknown id
 * deletes nothing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.EventFollowData;

import java.util.List;

@Dao
public interface EventFollowDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void follow(EventFollowData value);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void followList(List<EventFollowData> list);

    @Query("DELETE from event_follow_table")
    void deleteAllFollowData();

    @Query("DELETE from event_follow_table where id = :id")
    void cancelFollow(String id);

    /**
     * Rows come back in no guaranteed order, because the query has no ORDER BY.
     */
    @Query("SELECT * from event_follow_table")
    List<EventFollowData> getFollowRecords();
}
