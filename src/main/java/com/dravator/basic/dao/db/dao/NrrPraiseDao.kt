/*
 * Room access for nrr_praise_table: query returns the row matching both id and userId, or null if
 * none; praise inserts a row, replacing any row with the same key.
 */
package com.dravator.basic.dao.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dravator.basic.dao.db.entities.NRRPraiseData

@Dao
interface NrrPraiseDao {
    @Query("SELECT * from nrr_praise_table where id = :id and userId = :userId")
    fun query(id: String?, userId: String?): NRRPraiseData?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun praise(praise: NRRPraiseData)
}
