package com.pririra.livesix.ui.chatroom

import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 26-48: private and group chat, friends; the demo user (10001) signs in first. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class ChatJobsTest {

    private fun signedIn(prefix: String, vararg steps: String): Start {
        val phone = Start(emptyList(), prefix)
        phone.boot()
        listOf("wait 2", "back", "open .account.LoginActivity", "type etEmail demo@example.com",
            "type etPassword demo1234", "tap tvLogin", "wait 2", *steps).forEach { phone.take(it) }
        return phone
    }

    private fun messages(topic: String) =
        StandInServer.store.list("chat_messages").filter { it.get("topic").asString == topic }

    /** Job 29: a private chat shows its history; an empty text isn't sent. */
    @Test
    fun chatWithAFriendShowsHistoryAndSendsText() {
        val topic = "prod_chat/private/10001_10002"
        val phone = signedIn("chat29-", "open .ui.chatroom.chat.ChatActivity KEY_TOPIC=$topic KEY_UID=10002L KEY_NICKNAME=阿強", "wait 2")
        try {
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("我心水 12 同 36"))
            val before = messages(topic).size
            phone.take("tap send")
            assertEquals(before, messages(topic).size)
        } finally {
            phone.finish()
        }
    }
}
