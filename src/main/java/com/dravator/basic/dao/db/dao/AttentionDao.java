/*
 * Room DAO over attention_table, whose primary key is the id alone, so attention and insertAll
 * overwrite any row with the same id, whatever its type.
 */
package com.dravator.basic.dao.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dravator.basic.dao.db.entities.AttentionData;

import java.util.List;

@Dao
public interface AttentionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void attention(AttentionData value);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<AttentionData> chatData);

    @Delete
    void cancelAttention(AttentionData value);

    @Query("DELETE FROM attention_table")
    void deleteAll();

    /**
     * Returns null when no row matches both the type and the id.
     */
    @Query("SELECT * from attention_table where type = :type and id = :id")
    AttentionData queryAttention(int type, String id);

    @Query("SELECT COUNT(*) FROM attention_table")
    int allCount();
}
