// Waits here, outside the test sources, until LiveMessageRecyclerHelper joins build.list (its model
// LiveMessageIntrinsicModel and UserInfoManager need SPF, i.e. SPFDelegate); then it moves to src/test/java.
package com.pririra.livesix.ui.live.chatroom.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel.Message
import com.pririra.livesix.ui.live.chatroom.bean.LiveMessageIntrinsicModel.User
import com.pririra.livesix.utils.UserInfoManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The message lists of live chat, private/group chat and customer service: new messages, the
 * unread tip, "someone @ you", deletions pushed by the server, and the single greet line.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class LiveMessageRecyclerHelperTest {

    /**
     * JUnit builds a new instance for each test method, so the helper, the views and both record
     * lists start empty in every test.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val helper = LiveMessageRecyclerHelper<LiveMessageIntrinsicModel>(context)
    private val tips = View(context)
    /**
     * Holds every count the listener reports, in order; the tests read the last one as the current
     * state.
     */
    private val unreadCounts = mutableListOf<Int>()
    /**
     * Holds message ids in the order the helper asks for them to be parsed; `receive` uses its
     * size to tell when a batch is done.
     */
    private val parsed = mutableListOf<Long?>()

    private val recyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        // The item count reads `helper.list`, so the RecyclerView shows exactly the rows the
        // helper holds; binding draws nothing.
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    // Each row is 40 px tall, so the 100 px viewport from `relayout` shows only
                    // about two and a half rows and six messages run past the screen.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = helper.list.size
        }
    }

    init {
        helper.setRecyclerView(recyclerView)
        helper.setUnreadTipsView(tips)
        helper.setDiffRefreshDuration(0)
        // The listener only records its calls, so the tests can check what the helper reported and
        // when.
        helper.setMessageRecyclerHelperListener(object :
            LiveMessageRecyclerHelper.LiveMessageRecyclerHelperListener<LiveMessageIntrinsicModel> {
            override fun asyncParseSpannableString(model: LiveMessageIntrinsicModel) {
                parsed.add(model.messageId)
            }

            override fun unreadMessageCountUpdate(unreadCount: Int) {
                unreadCounts.add(unreadCount)
            }
        })
    }

    /**
     * The RecyclerView sits in no window, so it is measured and laid out by hand; without this no
     * rows are attached and no scroll position exists.
     */
    private fun relayout() {
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 300, 100)
    }

    private fun message(id: Long, userId: Int = 1, type: String = "text", atUserId: Int? = null) =
        LiveMessageIntrinsicModel().apply {
            messageId = id
            user = User(null, null, "u$userId", userId, null, null, 0, null, null)
            message = Message.createOnlyTextMessage("hi").apply { this.type = type }
            atUser = atUserId?.let { User(null, null, "me", it, null, null, 0, null, null) }
        }

    /** Hands the messages to the helper and waits until they are parsed and in the list. */
    private fun receive(vararg models: LiveMessageIntrinsicModel) {
        // `parsed` keeps growing across calls, so the target is what is there already plus this
        // batch.
        val expected = parsed.size + models.size
        models.forEach { helper.prepareAsyncParseSpannable(it) }
        // Parsing finishes asynchronously. Each round drains the paused main looper, then stops
        // once every model is parsed and in the list, or after five seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (parsed.size == expected && helper.list.containsAll(models.toList())) break
            Thread.sleep(5)
        }
        // Lays the new rows out so their attachment and the scroll position are current before the
        // test asserts.
        relayout()
    }

    @Test
    fun messagesBelowTheScreenCountAsUnreadAndAMentionIsRemembered() {
        // The current user becomes id 7, so an `atUser` with id 7 is a mention of me.
        UserInfoManager.setUserInfo("{\"userId\":7}")
        relayout()
        receive(*Array(6) { message(it.toLong()) })
        // The list followed the new messages to the bottom: nothing unread.
        assertEquals(listOf(0L, 1, 2, 3, 4, 5), parsed)
        assertEquals(0, helper.unreadCount)
        assertEquals(View.GONE, tips.visibility)

        // Reading older messages, three new ones arrive, the second mentions me.
        recyclerView.scrollToPosition(0)
        relayout()
        // Scrolled to the top, messages 6, 7 and 8 land at positions 6 to 8, all off screen; 7 and
        // 8 both mention me, yet position 7, the first, is the one remembered.
        receive(message(6), message(7, atUserId = 7), message(8, atUserId = 7))
        assertEquals(3, helper.unreadCount)
        assertEquals(7, helper.atMePosition)
        assertEquals(View.VISIBLE, tips.visibility)
        assertEquals(3, unreadCounts.last())

        // The mention's row is shown: it and all before it are read.
        helper.onAdapterItemViewAttached(7)
        assertEquals(-1, helper.atMePosition)
        assertEquals(1, helper.unreadCount)

        helper.scrollToBottom()
        assertEquals(0, unreadCounts.last())
        assertEquals(View.GONE, tips.visibility)
    }

    @Test
    fun serverDeletionsRemoveByIdAndByUserAndKeepTheReadMark() {
        // Filled directly, skipping parsing. Authors by message are 1, 2, 1, 2, 3.
        helper.list.addAll(listOf(message(1, 1), message(2, 2), message(3, 1), message(4, 2), message(5, 3)))
        helper.readedMaxPosition = 2

        // Strips the brackets and splits on commas, which gives "2" and " 4" (the second keeps its
        // leading space).
        helper.removeByMessageIds("[2, 4]".removePrefix("[").removeSuffix("]").split(","))
        assertEquals(listOf(1L, 3, 5), helper.list.map { it.messageId })
        // Message 2 sat at position 1, before the read mark, so the mark shifts from 2 to 1 and
        // still points at message 3; message 5 behind it is the one unread.
        assertEquals(1, helper.readedMaxPosition)
        assertEquals(1, helper.unreadCount)

        // Removes messages 1 and 3 from user 1; message 5 is still the one unread.
        helper.removeByMessageByUserId(1)
        assertEquals(listOf(5L), helper.list.map { it.messageId })
        assertEquals(1, helper.unreadCount)
    }

    @Test
    fun withOnlyOneGreetABurstOfGreetsShowsAsOneLine() {
        helper.setOnlyOneGreetMessage(true)
        relayout()
        receive(message(1, type = "greet"), message(2, type = "greet"))
        receive(message(3), message(4, type = "greet"))

        // Greet 1 gives way to greet 2 from the same burst, while greet 4 follows a text message
        // and keeps its own line.
        assertEquals(listOf(2L, 3, 4), helper.list.map { it.messageId })
    }
}
