/*
 * Room access to video search history.
 */
package com.pririra.livesix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.pririra.livesix.database.entity.VideoSearchHistory

/**
 * desc 搜索历史记录
 */
@Dao
interface VideoSearchHistoryDao {

    /**
     * One row per name, sorted by ranking, then by the larger, later id.
     */
    @SkipQueryVerification
    @Query(value = "SELECT DISTINCT name FROM VideoSearchHistory ORDER BY ranking DESC,id DESC")
    fun getHistoryList():List<VideoSearchHistory>

    @Query(value = "DELETE FROM VideoSearchHistory")
    fun deleteAll()

    @Delete
    fun deleteHistory(history:VideoSearchHistory)

    /**
     * With no unique index here, a repeated name adds another row; DISTINCT keeps it listed once.
     */
    @Insert(onConflict = REPLACE)
    fun insertHistory(vararg history: VideoSearchHistory)
}
