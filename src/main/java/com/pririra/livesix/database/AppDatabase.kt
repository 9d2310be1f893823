/*
 * Defines the Room database for the video search, book search and chat message history tables and
 * keeps one shared instance of it. Callers get DAOs from that instance, which getInstance builds
 * on first use from the application context. Migrations chain the schema from version 1 up to the
 * declared version.
 */
package com.pririra.livesix.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.pririra.livesix.App
import com.pririra.livesix.database.converters.Converters
import com.pririra.livesix.database.dao.BookSearchHistoryDao
import com.pririra.livesix.database.dao.ChatMessageHistoryDao
import com.pririra.livesix.database.dao.VideoSearchHistoryDao
import com.pririra.livesix.database.entity.BookSearchHistory
import com.pririra.livesix.database.entity.ChatMessageHistory
import com.pririra.livesix.database.entity.VideoSearchHistory

/**
 * desc 本地数据库管理
 */
@Database(
    entities = [
        VideoSearchHistory::class,
        BookSearchHistory::class,
        ChatMessageHistory::class
    ], version = 3
)
/**
 * Lets Room store Date and BigDecimal fields through the Converters functions.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoSearchHistoryDao(): VideoSearchHistoryDao

    abstract fun bookSearchHistoryDao(): BookSearchHistoryDao

    abstract fun chatMessageHistoryDao(): ChatMessageHistoryDao

    companion object {
        /**
         * Volatile so a thread that skips the lock still sees a fully built instance written by
         * another thread.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null
        const val DB_NAME = "livesix.db"

        /**
         * Migrating from 1 to 2
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            // Adds the book history table with a unique name index; its columns must match the
            // BookSearchHistory entity or Room's schema check fails when the database opens.
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `BookSearchHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT NOT NULL, `state` INTEGER NOT NULL, `create_time` INTEGER NOT NULL, `ranking` INTEGER)")
                database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BookSearchHistory_name` ON `BookSearchHistory` (`name`)")
            }
        }

        /**
         * Migrating from 2 to 3
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE IF NOT EXISTS `ChatMessageHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `is_test` INTEGER NOT NULL, `topic` TEXT NOT NULL, `current_user_id` INTEGER NOT NULL, `other_user_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `message` TEXT NOT NULL, `rank` INTEGER NOT NULL)")
            }
        }

        /**
         * Double-checked locking: the outer check avoids locking once built, the inner one stops
         * two threads that both saw null from building twice. A version 1 file runs 1→2 then 2→3.
         */
        fun getInstance(): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(AppDatabase::class) {
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            App.getInstance(),
                            AppDatabase::class.java,
                            DB_NAME
                        ).setJournalMode(JournalMode.TRUNCATE)
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
