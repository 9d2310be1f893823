/*
 * Room access to stored chat messages, where a conversation is picked out by the test flag, topic
 * and the two user ids together; reads and deletes all filter on those four columns.
 */
package com.pririra.livesix.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import com.pririra.livesix.database.entity.ChatMessageHistory

/**
 * desc 聊天消息记录
 */
@Dao
interface ChatMessageHistoryDao {

    /**
     * Returns the conversation in ascending message_id order.
     */
    @Query(value = "SELECT DISTINCT * FROM ChatMessageHistory WHERE is_test=:isTest AND topic=:topic AND current_user_id=:currentUserId AND other_user_id=:otherUserId ORDER BY message_id")
    fun getUserChatMessageList(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long): List<ChatMessageHistory>

    @Query(value = "DELETE FROM ChatMessageHistory WHERE is_test=:isTest AND topic=:topic AND current_user_id=:currentUserId AND other_user_id=:otherUserId")
    fun deleteUserChatMessageList(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long)

    @Query(value = "DELETE FROM ChatMessageHistory WHERE is_test=:isTest AND topic=:topic AND current_user_id=:currentUserId AND other_user_id=:otherUserId AND message_id=:messageId")
    fun deleteChatMessageById(isTest: Boolean, topic: String, currentUserId: Long, otherUserId: Long, messageId: Long)

    @Query(value = "DELETE FROM ChatMessageHistory")
    fun deleteAll()

    /**
     * REPLACE only conflicts on the primary key: fresh entities with null id add rows, while ones
     * read back with an id overwrite them.
     */
    @Insert(onConflict = REPLACE)
    fun insertMessageHistory(history: List<ChatMessageHistory>)
}
