/*
 * Room DAO for praises stored locally, keyed by id alone. Praising the same id again with another
 * type replaces the row, so queryPraise with the old type then finds nothing.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.PostPraiseData;

import java.util.List;

@Dao
public interface PostPraiseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<PostPraiseData> postPraiseData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void addPraise(PostPraiseData postPraiseData);

    /**
     * Deletes by id only; the type of the passed object plays no part.
     */
    @Delete
    void cancelPraise(PostPraiseData postPraiseData);

    @Query("DELETE FROM post_praise_table")
    void deleteAll();

    @Query("SELECT * from post_praise_table where type = :type and id = :id")
    PostPraiseData queryPraise(int type, String id);

    @Query("SELECT COUNT(*) FROM post_praise_table")
    int allCount();
}
