/*
 * A book search keyword row; the constructor stamps createTime with the current time, leaves id
 * null for Room to assign, and the unique index keeps each name once.
 */
package com.pririra.livesix.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * desc 应用本地数据库管理(用于存储搜索记录等本地数据)
 */
@Entity(indices = [Index(value = arrayOf("name"), unique = true)])
open class BookSearchHistory : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int ?= null
    var name: String
    var ranking: Int? = 0
    var state: Int = 0
    @ColumnInfo(name = "create_time")
    var createTime: Date

    constructor(name:String) : super() {
        this.name = name
        createTime = Date()
    }
}
