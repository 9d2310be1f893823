/*
 * Builds a LocalAppDataSource over the shared AppDatabase, throwing if getInstance returned null.
 */
package com.pririra.livesix.datasource

import com.pririra.livesix.database.AppDatabase

/**
 * desc 依赖注入
 */
object Injection {

    fun provideUserDataSource(): AppDataSource {
        val database = AppDatabase.getInstance()!!
        return LocalAppDataSource(database)
    }
}
