package com.pririra.livesix.ui.chatroom

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.chatroom.chat.ChatActivity
import com.pririra.livesix.ui.chatroom.envelope.detail.EnvelopeDetailActivity
import com.pririra.livesix.ui.friend.mine.MyFriendActivity
import com.pririra.standin.AccountRoutes
import com.pririra.standin.StandInServer
import com.pririra.standin.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The colour at the centre of the last shown view [id] as drawn (a sent picture's thumb, or the grey placeholder). */
fun drawnCentre(phone: Start, id: Int): Int {
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    val view = views(phone.top.window.decorView).last { it.id == id && it.isShown }
    return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }.let { it.getPixel(it.width / 2, it.height / 2) }
}

/** Lets the sent picture's row settle on the server's echo (a few seconds at most, however slow the run): no row left
 *  sending, and the shown view [id] drawn from the picture [path]'s thumb rather than its placeholder. */
fun settlePicture(phone: Start, path: String, id: Int) {
    fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
    for (i in 1..15) {
        val sending = views(phone.top.window.decorView).any { it.id == R.id.flSendState && it.isShown }
        if (!sending && runCatching { drawnCentre(phone, id) }.getOrNull() == centreOf(path)) return
        phone.take("wait 1")
    }
}

/** The colour at the centre of the picture file [path]. */
fun centreOf(path: String): Int = BitmapFactory.decodeFile(path).let { it.getPixel(it.width / 2, it.height / 2) }

/** Private and group chat, friends; the demo user (10001) signs in first. */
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

    private fun setting(topic: String) =
        StandInServer.store.list("chat_settings").firstOrNull { it.long("_userId") == 10001L && it.get("topic").asString == topic }

    /** The chat tab shows the entries, recent friends and sessions; a session is pinned, another deleted. */
    @Test
    fun conversationsShowAndArePinnedOrDeleted() {
        val phone = signedIn("chat26-", "tap Notifications", "wait 2")
        try {
            listOf("系統通知", "在線客服", "老陳", "六合彩研究群", "我心水 12 同 36").forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
            phone.take("tap Pin") // the first session's swipe action: the group
            assertEquals(true, setting("prod_chat/group/1")?.get("isTop")?.asBoolean)
            // The first run's guide lies over the screen: the person skips it (twice when the AI guide follows)
            repeat(2) { if (phone.lastScreen.contains("tvGuideClose\t")) phone.take("tap tvGuideClose") }
            phone.take("hold 你好，想請教下點樣睇走勢圖")
            phone.take("tap Delete")
            assertFalse(phone.lastScreen, phone.lastScreen.contains("你好，想請教下點樣睇走勢圖"))
            assertTrue(setting("prod_chat/private/10001_10003")?.long("hiddenBefore") != null)
        } finally {
            phone.finish()
        }
    }

    /** A friend's chat opens from the recent friends; a stranger's is unlocked by paying, then opens; no such user: a toast. */
    @Test
    fun privateChatStartsOrIsUnlockedByPaying() {
        val phone = signedIn("chat28-", "tap Notifications", "wait 2", "tap 老陳", "wait 2")
        try {
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("老陳"))
            phone.take("open .ui.chatroom.chat.router.PrivateChatRouterActivity KEY_USER_ID=99999L")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: 用戶不存在"))
            listOf("open .ui.chatroom.chat.router.PrivateChatRouterActivity KEY_USER_ID=30001L", "wait 1", "tap tvPay", "wait 1", "tap tvPay", "wait 2")
                .forEach { phone.take(it) }
            val me = AccountRoutes.byId(10001)!!
            assertEquals(true, me.get("_chatPaid")?.asBoolean)
            assertEquals(5.5, me.get("accountBalance").asDouble, 0.001)
            // Once paid, the chat with that user opens
            assertTrue(phone.lastScreen, phone.top is ChatActivity && phone.lastScreen.contains("六合老師傅"))
        } finally {
            phone.finish()
        }
    }

    /** My friends are listed from the chat tab's "more" and a chat opens from the list. */
    @Test
    fun friendsListOpensAChat() {
        val phone = signedIn("chat35-", "tap Notifications", "wait 2", "tap More friends", "wait 2")
        try {
            listOf("阿強", "小芳", "老陳").forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
            phone.take("tap tvChat") // the first friend's, 阿強
            phone.take("wait 2")
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("我心水 12 同 36"))
        } finally {
            phone.finish()
        }
    }

    /** Whom I follow, from my page (unfollowing asks first); whom another follows, from theirs. */
    @Test
    fun myFollowingIsListedAndUnfollowed() {
        val phone = signedIn("chat47-", "tap Me", "wait 2", "tap llFollow", "wait 2")
        try {
            assertTrue(phone.top is MyFriendActivity)
            listOf("阿強", "小芳", "澳門開獎主播").forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
            phone.take("tap llFollowButtons")
            phone.take("tap tvConfirm")
            val follows = { AccountRoutes.byId(10001)!!.getAsJsonArray("_follows").map { it.asLong } }
            assertEquals(3, follows().size)
            // Whom 老陳 follows, from his page; I follow one of them there
            listOf("open .ui.guess.profile.ProfileActivity KEY_USER_ID=10004L", "wait 2", "tap llFollow", "wait 2").forEach { phone.take(it) }
            assertTrue(phone.lastScreen, phone.lastScreen.contains("香港開獎主播"))
            listOf("tap ivFollow", "wait 1").forEach { phone.take(it) }
            assertTrue(20002L in follows())
        } finally {
            phone.finish()
        }
    }

    /** A private chat shows its history and reports it read; an empty text isn't sent; a text and a picture are. */
    @Test
    fun chatWithAFriendShowsHistoryAndSendsText() {
        val topic = "prod_chat/private/10001_10002"
        val phone = signedIn("chat29-", "open .ui.chatroom.chat.ChatActivity KEY_TOPIC=$topic KEY_UID=10002L KEY_NICKNAME=阿強", "wait 2")
        try {
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("我心水 12 同 36"))
            assertTrue(setting(topic)?.long("readId") != null)
            val before = messages(topic).size
            phone.take("tap send")
            assertEquals(before, messages(topic).size)
            listOf("type edit_text 今晚買 18", "tap send", "wait 2").forEach { phone.take(it) }
            assertEquals("今晚買 18", messages(topic).last().getAsJsonObject("message").get("payload").asString)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("今晚買 18"))
            val picture = File("src/main/res/drawable-xxhdpi/ic_avatar_placeholder.png").absolutePath
            listOf("tap image_btn", "wait 1", "tap llImage", "pick $picture", "wait 1", "tap send", "wait 2").forEach { phone.take(it) }
            assertEquals("image", messages(topic).last().getAsJsonObject("message").get("type").asString)
        } finally {
            phone.finish()
        }
    }

    /** A group opens from its link; its settings show; the owner edits the notice; members are listed. */
    @Test
    fun groupSettingsNoticeAndMembers() {
        val group = { StandInServer.store.list("group_chats").first { it.get("topic").asString == "prod_chat/group/1" } }
        val phone = signedIn("chat39-", "open .ui.chatroom.chat.router.GroupChatRouterActivity KEY_TOPIC=prod_chat/group/1", "wait 2")
        try {
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("今期特碼有冇人研究過"))
            listOf("tap ivMore", "wait 2").forEach { phone.take(it) }
            listOf("六合彩研究群", "請勿發廣告，理性投注", "阿強", "小芳").forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
            listOf("tap llGroupNoticeAdmin", "wait 1", "type etGroupNotice   ").forEach { phone.take(it) }
            assertFalse(phone.top.findViewById<View>(R.id.tvDone).isEnabled) // a blank notice can't be saved
            listOf("type etGroupNotice 週五停更一期", "tap tvDone", "wait 2").forEach { phone.take(it) }
            assertEquals("週五停更一期", group().get("groupChatNotice").asString)
            listOf("tap llMember", "wait 2").forEach { phone.take(it) }
            listOf("示範用戶", "阿強", "小芳").forEach { assertTrue(phone.lastScreen, phone.lastScreen.contains(it)) }
            // The server posts the notice to the group as a row of mine without a client id: the chat shows it
            listOf("back", "back", "wait 1").forEach { phone.take(it) }
            assertTrue(phone.lastScreen, phone.top is ChatActivity && phone.lastScreen.contains("群公告：週五停更一期"))
        } finally {
            phone.finish()
        }
    }

    /** A new group of two friends, picked in the sheet, opens as a chat. */
    @Test
    fun newGroupOfPickedFriends() {
        val phone = signedIn("chat38-", "tap Notifications", "wait 2", "tap New group chat", "wait 2")
        try {
            listOf("tap 小芳", "tap 老陳", "tap tvCreate", "wait 2").forEach { phone.take(it) }
            val created = StandInServer.store.list("group_chats").last()
            assertEquals(listOf(10001L, 10003L, 10004L), created.getAsJsonArray("_members").map { it.asLong })
            assertTrue(phone.top is ChatActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains(created.get("groupChatName").asString))
        } finally {
            phone.finish()
        }
    }

    /** The chat's settings pin it and block the other user; the blacklist unblocks them. */
    @Test
    fun chatSettingsPinAndBlockThenUnblock() {
        val topic = "prod_chat/private/10001_10002"
        val blocked = { AccountRoutes.byId(10001)!!.getAsJsonArray("_blocked")?.map { it.asLong }.orEmpty() }
        val phone = signedIn("chat36-", "tap Notifications", "wait 2", "tap 阿強", "wait 2", "tap ivMore", "wait 1")
        try {
            listOf("tap switchTopClick", "wait 1").forEach { phone.take(it) }
            assertEquals(true, setting(topic)?.get("isTop")?.asBoolean)
            listOf("tap llAddBookshelf", "tap tvAddBlackList", "wait 1").forEach { phone.take(it) }
            assertEquals(listOf(10002L), blocked())
            assertTrue(phone.lastScreen, phone.top is ChatActivity && phone.lastScreen.contains("tvUnBlock"))
            listOf("open .ui.chatroom.blacklist.ChatBlackListActivity", "wait 2", "tap tvUnBlock", "wait 1").forEach { phone.take(it) }
            assertEquals(emptyList<Long>(), blocked())
        } finally {
            phone.finish()
        }
    }

    /** The owner invites a friend, removes a member, takes an admin's role. */
    @Test
    fun groupMembersAndAdminsAreManaged() {
        val group = { StandInServer.store.list("group_chats").first { it.get("topic").asString == "prod_chat/group/1" } }
        val ids = { name: String -> group().getAsJsonArray(name).map { it.asLong } }
        val phone = signedIn("chat43-", "open .ui.chatroom.chat.router.GroupChatRouterActivity KEY_TOPIC=prod_chat/group/1", "wait 2",
            "tap ivMore", "wait 2")
        try {
            listOf("tap Invite", "wait 2", "tap 老陳", "tap tvCreate", "wait 2").forEach { phone.take(it) }
            assertTrue(10004L in ids("_members"))
            listOf("tap Remove", "wait 2", "tap 小芳", "tap tvSubmit", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertFalse(10003L in ids("_members"))
            listOf("tap llGroupAdministrator", "wait 2", "tap tvRemove", "tap tvConfirm", "wait 1").forEach { phone.take(it) }
            assertEquals(emptyList<Long>(), ids("_admins"))
        } finally {
            phone.finish()
        }
    }

    /** The owner makes a member an admin (none picked: submit is off); renames the group and changes its avatar. */
    @Test
    fun groupAdminAddedAndGroupRenamed() {
        val group = { StandInServer.store.list("group_chats").first { it.get("topic").asString == "prod_chat/group/1" } }
        val phone = signedIn("chat45-", "open .ui.chatroom.chat.router.GroupChatRouterActivity KEY_TOPIC=prod_chat/group/1", "wait 2",
            "tap ivMore", "wait 2")
        try {
            listOf("tap llGroupAdministrator", "wait 2", "tap tvAddAdmin", "wait 2").forEach { phone.take(it) }
            assertFalse(phone.top.findViewById<View>(R.id.tvSubmit).isEnabled)
            listOf("tap 小芳", "tap tvSubmit", "wait 2", "back", "wait 1").forEach { phone.take(it) }
            assertTrue(10003L in group().getAsJsonArray("_admins").map { it.asLong })
            listOf("tap llGroupName", "wait 1", "type etGroupName   ").forEach { phone.take(it) }
            assertFalse(phone.top.findViewById<View>(R.id.tvConfirm).isEnabled) // a blank name can't be saved
            val picture = File("src/main/res/drawable-xxhdpi/ic_avatar_placeholder.png").absolutePath
            listOf("type etGroupName 六合彩研究會", "tap tvChangeAvatar", "pick $picture", "wait 1", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertEquals("六合彩研究會", group().get("groupChatName").asString)
            assertFalse(group().get("groupChatIcon").asString.endsWith("group.png"))
            assertTrue(phone.lastScreen, phone.lastScreen.contains("六合彩研究會"))
        } finally {
            phone.finish()
        }
    }

    /** Lucky coin and cash envelopes are sent in the group (no count: a toast; more coins than I have:
     *  the recharge offer), then one is opened, and its detail shows who got what. */
    @Test
    fun envelopeSentAndOpened() {
        val phone = signedIn("chat33-", "open .ui.chatroom.chat.router.GroupChatRouterActivity KEY_TOPIC=prod_chat/group/1", "wait 2",
            "tap image_btn", "wait 1", "tap llEnvelope", "wait 2")
        try {
            val envelopes = { StandInServer.store.list("hongbaos") }
            phone.take("tap tvSend")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast:"))
            listOf("tap tvTypeCoin", "type edtCount 2", "type edtCoinAmount 200", "tap tvSend", "wait 2").forEach { phone.take(it) }
            assertTrue(phone.lastScreen, phone.lastScreen.contains("金幣不足") && phone.lastScreen.contains("tvConfirm"))
            assertEquals(0, envelopes().size)
            listOf("tap tvCancel", "type edtCoinAmount 20", "tap tvSend", "wait 2").forEach { phone.take(it) }
            assertEquals(listOf("20", "1"), envelopes().last().let { listOf(it.get("amount").asString, it.get("settleType").asString) })
            assertEquals(100, AccountRoutes.byId(10001)!!.get("coinBalance").asInt)
            listOf("tap llEnvelope", "wait 2", "type edtCount 2", "type edtAmount 3", "tap tvSend", "wait 2").forEach { phone.take(it) }
            assertEquals(listOf("3", "0"), envelopes().last().let { listOf(it.get("amount").asString, it.get("settleType").asString) })
            listOf("tap clEnvelope", "wait 2", "tap ivOpenRed", "wait 2").forEach { phone.take(it) }
            assertEquals(1, envelopes().sumOf { it.getAsJsonArray("receiveList").size() })
            assertTrue(phone.top is EnvelopeDetailActivity)
            assertTrue(phone.lastScreen, phone.lastScreen.contains("示範用戶"))
        } finally {
            phone.finish()
        }
    }

    /** One picture alone goes as an image, drawn from its thumb; two pictures with text and an emoji go as one
     *  rich message; a send the server refuses (the other has blocked me) stays with a retry, which sends it once the
     *  block is lifted. */
    @Test
    fun picturesWithTextEmojiAndRetry() {
        val topic = "prod_chat/private/10001_10002"
        val last = { messages(topic).last().getAsJsonObject("message") }
        val picture = File("src/main/res/drawable-xxhdpi/ic_avatar_placeholder.png").absolutePath
        val phone = signedIn("chat29r-", "open .ui.chatroom.chat.ChatActivity KEY_TOPIC=$topic KEY_UID=10002L KEY_NICKNAME=阿強", "wait 2",
            "tap image_btn", "wait 1", "tap llImage", "pick $picture", "wait 1", "tap send", "wait 3",
            "type edit_text 兩張走勢圖", "tap emotion_btn", "wait 1", "tap iv_emoji")
        try {
            assertEquals("image", last().get("type").asString)
            settlePicture(phone, picture, R.id.ivHorizontal)
            assertEquals(centreOf(picture), drawnCentre(phone, R.id.ivHorizontal)) // 120 x 72: the wide slot
            assertTrue(phone.lastScreen, phone.lastScreen.contains("[微笑]兩張走勢圖"))
            listOf("tap image_btn", "wait 1", "tap llImage", "pick $picture", "wait 1", "tap llImage", "pick $picture", "wait 1",
                "tap send", "wait 2").forEach { phone.take(it) }
            assertEquals(listOf("richText", "[微笑]兩張走勢圖", "2"),
                last().let { listOf(it.get("type").asString, it.get("payload").asString, it.getAsJsonArray("pictures").size().toString()) })
            AccountRoutes.byId(10002)!!.add("_blocked", com.google.gson.JsonArray().apply { add(10001) })
            val screens = listOf("type edit_text 收到請回覆", "tap send", "wait 2").joinToString { phone.take(it); phone.lastScreen }
            assertTrue(screens, screens.contains("# toast: 對方已將你拉黑"))
            assertEquals("[微笑]兩張走勢圖", last().get("payload").asString)
            AccountRoutes.byId(10002)!!.remove("_blocked")
            listOf("tap retry", "wait 2").forEach { phone.take(it) } // the failed row's retry (none shows on a sent one)
            assertEquals("收到請回覆", last().get("payload").asString)
            assertEquals(phone.lastScreen, 1, phone.lastScreen.split("收到請回覆").size - 1) // the row became the sent message
        } finally {
            phone.finish()
        }
    }

    /** My message is forwarded to another friend from its menu, then deleted after the confirm. */
    @Test
    fun messageForwardedThenDeleted() {
        val topic = "prod_chat/private/10001_10002"
        val phone = signedIn("chat30-", "open .ui.chatroom.chat.ChatActivity KEY_TOPIC=$topic KEY_UID=10002L KEY_NICKNAME=阿強", "wait 2",
            "type edit_text 明晚再傾", "tap send", "wait 2")
        try {
            listOf("hold 明晚再傾", "tap Forward", "wait 2", "tap 小芳", "wait 1", "tap tvSend", "wait 2").forEach { phone.take(it) }
            assertEquals("明晚再傾", messages("prod_chat/private/10001_10003").last().getAsJsonObject("message").get("payload").asString)
            assertTrue(phone.top is ChatActivity)
            listOf("hold 明晚再傾", "tap Delete", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertTrue(messages(topic).none { it.getAsJsonObject("message").get("payload").asString == "明晚再傾" })
            assertFalse(phone.lastScreen, phone.lastScreen.contains("明晚再傾"))
        } finally {
            phone.finish()
        }
    }

    /** One text, then one picture, go to two picked friends; with no text nothing is sent. */
    @Test
    fun oneMessageSentToManyFriends() {
        val phone = signedIn("chat32-", "open .ui.chatroom.friend.ChatFriendListActivity", "wait 2", "tap tvMutiSend", "wait 2",
            "tap 小芳", "tap 老陳", "tap tvChooseDone", "wait 2")
        try {
            val before = StandInServer.store.list("chat_messages").size
            phone.take("tap send")
            assertEquals(before, StandInServer.store.list("chat_messages").size)
            listOf("type edit_text 今期開 8", "tap send", "wait 2").forEach { phone.take(it) }
            listOf("prod_chat/private/10001_10003", "prod_chat/private/10001_10004").forEach {
                assertEquals("今期開 8", messages(it).last().getAsJsonObject("message").get("payload").asString)
            }
            // one picture: the sent row draws its thumb
            val picture = File("src/main/res/drawable-xxhdpi/ic_avatar_placeholder.png").absolutePath
            listOf("tap image_btn", "wait 1", "pick $picture", "wait 1", "tap send", "wait 3").forEach { phone.take(it) }
            settlePicture(phone, picture, R.id.ivHorizontal)
            listOf("prod_chat/private/10001_10003", "prod_chat/private/10001_10004").forEach {
                assertEquals("image", messages(it).last().getAsJsonObject("message").get("type").asString)
            }
            assertEquals(centreOf(picture), drawnCentre(phone, R.id.ivHorizontal)) // 120 x 72: the wide slot
            listOf("tap llChooseFriends", "wait 1").forEach { phone.take(it) } // the sheet of the chosen friends
            assertTrue(phone.lastScreen, phone.lastScreen.substringAfter("send\tSend").let { it.contains("小芳") && it.contains("老陳") })
        } finally {
            phone.finish()
        }
    }

    /** In a group: the owner @s a member from her message, deletes another's message and her own, then
     *  removes the member. */
    @Test
    fun groupOwnerAtsDeletesAndRemoves() {
        val topic = "prod_chat/group/1"
        val group = { StandInServer.store.list("group_chats").first { it.get("topic").asString == topic } }
        val phone = signedIn("chat30g-", "open .ui.chatroom.chat.router.GroupChatRouterActivity KEY_TOPIC=$topic", "wait 2")
        try {
            listOf("hold 今期特碼有冇人研究過？", "tap @Them", "tap send", "wait 2").forEach { phone.take(it) }
            assertEquals("@小芳", messages(topic).last().getAsJsonObject("message").get("payload").asString.trim())
            listOf("hold 多謝群主！", "tap Delete", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertTrue(messages(topic).none { it.long("messageId") == 1006L })
            // and her own
            listOf("hold 歡迎大家入群，文明交流", "tap Delete", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertTrue(messages(topic).none { it.long("messageId") == 1005L })
            assertFalse(phone.lastScreen, phone.lastScreen.contains("歡迎大家入群，文明交流"))
            listOf("hold 今期特碼有冇人研究過？", "tap Remove", "tap tvConfirm", "wait 2").forEach { phone.take(it) }
            assertFalse(10003L in group().getAsJsonArray("_members").map { it.asLong })
        } finally {
            phone.finish()
        }
    }
}
