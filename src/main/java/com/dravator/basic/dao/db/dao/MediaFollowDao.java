/*
 * Room DAO over media_follow_table. follow and followList overwrite a conflicting row,
 * cancelFollow and deleteAllFollowData remove one row or every row, and queryFollow looks up one
 * id.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.model.response.user.MediaFollowData;

import java.util.List;

@Dao
public interface MediaFollowDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void follow(MediaFollowData mediaFollowData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void followList(List<MediaFollowData> mediaFollowData);

    @Query("DELETE from media_follow_table where id = :id")
    void cancelFollow(String id);

    @Query("DELETE from media_follow_table")
    void deleteAllFollowData();

    @Query("SELECT * from media_follow_table")
    List<MediaFollowData> getFollowRecords();

    /**
     * Returns null when the id has no row, so a non-null result means the id is followed.
     */
    @Query("SELECT * from media_follow_table where id = :id")
    MediaFollowData queryFollow(String id);
}
