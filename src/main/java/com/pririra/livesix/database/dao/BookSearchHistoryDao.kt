/*
 * Room access to book search history.
 */
package com.pririra.livesix.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.SkipQueryVerification
import com.pririra.livesix.database.entity.BookSearchHistory

/**
 * desc 搜索历史记录
 */
@Dao
interface BookSearchHistoryDao {

    /**
     * Sorted by ranking, then by the larger, later id.
     */
    @SkipQueryVerification
    @Query(value = "SELECT DISTINCT name FROM BookSearchHistory ORDER BY ranking DESC,id DESC")
    fun getHistoryList():List<BookSearchHistory>

    @Query(value = "DELETE FROM BookSearchHistory")
    fun deleteAll()

    @Delete
    fun deleteHistory(history:BookSearchHistory)

    /**
     * The unique name index makes a repeated name replace its old row under a new id, so it sorts
     * first.
     */
    @Insert(onConflict = REPLACE)
    fun insertHistory(vararg history: BookSearchHistory)
}
