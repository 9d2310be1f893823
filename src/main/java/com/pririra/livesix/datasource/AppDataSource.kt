/*
 * Declares the data operations the app uses over its local tables, in three groups: video search
 * history, book search history and chat messages.
 */
package com.pririra.livesix.datasource

import com.pririra.livesix.database.entity.BookSearchHistory
import com.pririra.livesix.database.entity.ChatMessageHistory
import com.pririra.livesix.database.entity.VideoSearchHistory

/**
 * desc 应用中所有第三方数据源管理
 */
interface AppDataSource {

    fun getHistoryList():List<VideoSearchHistory>
    fun deleteAllHistory()
    /**
     * Takes the keyword alone; building the entity is up to the implementation.
     */
    fun insertHistory(keyword:String)

    fun getHistoryListForBook():List<BookSearchHistory>
    fun deleteAllHistoryForBook()
    fun insertHistoryForBook(keyword:String)

    fun insertMessageHistory(history: List<ChatMessageHistory>)
    fun getUserChatMessageList(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long): List<ChatMessageHistory>
    fun deleteUserChatMessageList(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long)
    /**
     * Removes one message, matched by messageId within the given conversation.
     */
    fun deleteChatMessageById(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long, messageId: Long)
    fun deleteAllChatMessage()
}
