/*
 * One stored chat message. The fields isTest, topic, currentUserId and otherUserId name the
 * conversation that the DAO filters by, and messageId orders messages within it. The constructor
 * sets every column except id, which stays null until Room assigns it on insert.
 */
package com.pririra.livesix.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * desc 记录聊天消息
 */
@Entity
open class ChatMessageHistory : Serializable {

    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    @ColumnInfo(name = "is_test")
    var isTest: Boolean
    var topic: String
    @ColumnInfo(name = "current_user_id")
    var currentUserId: Long
    @ColumnInfo(name = "other_user_id")
    var otherUserId: Long
    @ColumnInfo(name = "message_id")
    var messageId: Long
    var message: String
    var rank: Int

    constructor(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long, messageId: Long, message: String, rank: Int) : super() {
        this.isTest = isTest
        this.topic = topic
        this.currentUserId = currentUserId
        this.otherUserId = otherUserId
        this.messageId = messageId
        this.message = message
        this.rank = rank
    }
}
