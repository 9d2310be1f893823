/*
 * Drives the Hall of Fame screens through a Start instance with text commands such as tap, wait,
 * type and scroll, then checks both the screen text and the records in StandInServer.store. Each
 * test boots its own phone and signs in as user 10001 in @Before, enters the Hall of Fame through
 * hallOfFame(), and closes the phone in @After. Screen checks search phone.lastScreen, where each
 * line holds a view id, a tab and that view's text, and toasts appear as "# toast: " lines. Data
 * checks read the "hof_bets", "users" and "hof_challenges" lists through the bet, demo and holds
 * helpers. The looper is paused, so waitFor polls between steps rather than expecting a reply at
 * once.
 */
package com.pririra.livesix.ui.guess.fame

import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.guess.statistics.all.ChartListAdapter
import com.pririra.livesix.ui.forum.signIn
import com.pririra.standin.StandInServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Hall of Fame and profile jobs, run from the start against the stand-in server (demo@example.com is user 10001). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class FameJobsTest {
    /**
     * JUnit makes a new test-class instance for every test method, so each test gets its own
     * Start, built with an empty list and the "fame-" prefix.
     */
    private val phone = Start(emptyList(), "fame-")

    @Before
    fun boot() {
        phone.boot()
        // The three-second wait after boot comes before signIn, so startup work has run when the
        // account is set.
        phone.take("wait 3")
        signIn("demo@example.com")
    }

    @After
    fun finish() = phone.finish()

    /**
     * Finds a prediction by betId; first throws NoSuchElementException when nothing matches, which
     * fails the test.
     */
    private fun bet(id: Long) = StandInServer.store.list("hof_bets").first { it.get("betId").asLong == id }
    /**
     * Returns the record of user 10001, the signed-in account, from the store, so balance and
     * follow checks read what the server recorded.
     */
    private fun demo() = StandInServer.store.list("users").first { it.get("userId").asLong == 10001L }
    /**
     * True only when the array exists and contains 10001: a missing field makes getAsJsonArray
     * return null, and "== true" turns that null into false.
     */
    private fun JsonObject.holds(field: String) = getAsJsonArray(field)?.any { it.asLong == 10001L } == true

    /** Waits (a few seconds at most) until the screen shows [text] or [done] holds: a busy machine answers later. */
    private fun waitFor(text: String = "", done: () -> Boolean = { phone.lastScreen.contains(text) }) = repeat(8) { if (!done()) phone.take("wait 1") }

    /**
     * Every test starts here: tap the tab, tap llMo, wait, then tap Skip.
     */
    private fun hallOfFame() {
        phone.take("tap Hall of Fame")
        phone.take("wait 1")
        phone.take("tap llMo")
        phone.take("wait 3")
        phone.take("tap Skip")
    }

    @Test
    fun browseLikeSubscribeAndBuy() {
        hallOfFame()
        // Waits for the first card's draw before asserting; the assertion also requires the ten
        // numbers on the very next line.
        waitFor("tvPeriod\tDraw 348")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPeriod\tDraw 348\ntvContent\t02 08 12 13 17 24 35 38 47 49"))
        // The rule line opens the rules page
        phone.take("tap 預測每期開獎後")
        // The rules page is a new activity, so the wait watches the top activity's class rather
        // than the screen text.
        waitFor { phone.top.javaClass.simpleName == "WebViewActivity" }
        assertEquals("WebViewActivity", phone.top.javaClass.simpleName)
        phone.take("back")
        phone.take("tap 兩面")
        phone.take("tap 單雙")
        // The second tab and its sub-tab lead to a category whose row has 20 likes; the text and
        // count must sit on consecutive lines.
        waitFor("tvContent\t單\ntvThumbUp\t20")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvCategory\t大小") && phone.lastScreen.contains("tvContent\t單\ntvThumbUp\t20"))
        phone.take("tap 號碼")
        waitFor("tvPrice\t¥10")
        // The first row is this draw's paid 特碼 prediction: like it, subscribe to it, then buy it
        val paid = bet(133)
        // A like adds 10001 to bet 133's _likes. The trailing newline in "tvThumbUp\t1\n" keeps a
        // count such as 10 or 12 from matching.
        phone.take("tap llThumbUp")
        waitFor { paid.holds("_likes") }
        assertTrue(phone.lastScreen.contains("tvPrice\t¥10\ntvThumbUp\t1\n") && paid.holds("_likes"))
        phone.take("tap llSubscribe")
        // Subscribing adds 10001 to _subscribers. A second tap removes it only after the confirm
        // dialog's tvConfirm.
        waitFor { paid.holds("_subscribers") }
        assertTrue(paid.holds("_subscribers"))
        // Unsubscribing asks first
        phone.take("tap llSubscribe")
        phone.take("tap tvConfirm")
        waitFor { !paid.holds("_subscribers") }
        assertTrue(!paid.holds("_subscribers"))
        // Tapping the price opens the purchase page, which shows the seller and a balance of 15.5.
        phone.take("tap ¥10")
        waitFor("tvBalance\t15.5")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNickname\t六合老師傅") && phone.lastScreen.contains("tvBalance\t15.5"))
        phone.take("tap tvBuy")
        phone.take("tap 購買")
        waitFor { paid.holds("_buyers") }
        assertTrue(paid.holds("_buyers"))
        // 15.5 less the 10 price leaves 5.5; the 0.001 delta absorbs floating-point error.
        assertEquals(5.5, demo().get("accountBalance").asDouble, 0.001)
        // The expected line is built from the stored contentList joined by single spaces, so once
        // bought the full content must show exactly as stored.
        val content = "tvContent\t" + paid.getAsJsonArray("contentList").joinToString(" ") { it.asString }
        waitFor(content)
        assertTrue(phone.lastScreen, phone.lastScreen.contains(content))
        // The 生肖 one costs 10 too, more than is left: the wallet's top-up opens
        phone.take("tap 生肖")
        waitFor("tvPrice\t¥10")
        phone.take("tap ¥10")
        waitFor("tvBuy\t")
        phone.take("tap tvBuy")
        phone.take("tap 購買")
        // The second purchase also costs 10 against 5.5, so it is refused with a toast and the
        // recharge activity opens.
        waitFor("# toast: Insufficient balance")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Insufficient balance"))
        waitFor("tv_balance\t¥5.5")
        // The recharge screen shows the 5.5 left from the first purchase.
        assertTrue(phone.lastScreen.contains("tv_balance\t¥5.5") && phone.top.javaClass.simpleName == "WalletRechargeActivity")
    }

    @Test
    fun anExpertsProfileThenTheUsersProfileAndFollow() {
        hallOfFame()
        phone.take("tap 六合老師傅")
        phone.take("wait 3")
        // The expert's page shows the record summary and the prediction history.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNickname\t六合老師傅") && phone.lastScreen.contains("tvBetRecord\t近10期中4期"))
        // Draw 348 missed (special 10), draw 347 hit
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvOpen\t開：-10- -錯-\ntvContent\t02 08 12 13 17 24 35 38 47 49") &&
            phone.lastScreen.contains("tvOpen\t開：-18- -對1-"))
        phone.take("tap ivAvatar")
        waitFor("tvIntro\t二十年研究特碼走勢")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvIntro\t二十年研究特碼走勢，只講心得") && phone.lastScreen.contains("tvContent\t特碼10碼"))
        // Following adds 30001 to demo's _follows. The fan count must read exactly 1, since the
        // newline stops a prefix match.
        phone.take("tap tvFollow")
        phone.take("wait 2")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvFollow\tFollowing") && phone.lastScreen.contains("tvFansCount\t1\n"))
        assertTrue(demo().getAsJsonArray("_follows").any { it.asLong == 30001L })
        phone.take("tap tvFollow")
        phone.take("wait 2")
        // "Follow\n" must end the line, so "Following" can't pass this check after the second tap
        // unfollows.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvFollow\tFollow\n") && demo().getAsJsonArray("_follows").none { it.asLong == 30001L })
    }

    @Test
    fun publishAPredictionAndClearARecord() {
        hallOfFame()
        phone.take("tap ivAdd")
        phone.take("wait 3")
        phone.take("tap 特碼")
        phone.take("wait 3")
        // the button says what it does
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPublish\tPost\n"))
        // With a single number picked, publishing is refused with a toast asking for at least 10;
        // the next taps add 02 to 10.
        phone.take("tap 01")
        phone.take("tap tvPublish")
        assertTrue(phone.lastScreen.contains("# toast: Choose at least 10"))
        (2..10).forEach { phone.take("tap %02d".format(it)) }
        // Not an expert: a paid prediction is refused with the server's condition
        phone.take("tap tvPayVisible")
        // The paid toggle is refused, so the prediction stays free, and the stored viewLevel of 0
        // confirms it below.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: 近10期準確率達"))
        phone.take("type editRemark 穩穩的")
        phone.take("tap tvPublish")
        phone.take("wait 2")
        // The new prediction is taken as the last entry of "hof_bets".
        val mine = StandInServer.store.list("hof_bets").last()
        // assertEquals compares the list elements with equals, so each expected value has the
        // matching type: 10001L against asLong, 1 and 0 against asInt.
        assertEquals(listOf(10001L, 1, 0, "穩穩的"), listOf(mine.get("userId").asLong, mine.get("betType").asInt, mine.get("viewLevel").asInt, mine.get("remark").asString))
        // "%02d" pads to two digits, so the expected list runs "01" to "10", the numbers tapped
        // above.
        assertEquals((1..10).map { "%02d".format(it) }, mine.getAsJsonArray("contentList").map { it.asString })
        // Back on the list, demo's 特碼 record goes; this draw's prediction stays
        assertTrue(phone.lastScreen, phone.lastScreen.contains("近2期中"))
        phone.take("tap llDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        // After the delete the summary reads zero draws with zero hits.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("近0期中0期"))
        // The only prediction of user 10001 left is the one just published, so the deleted record
        // was an older one of demo's.
        assertEquals(listOf(mine), StandInServer.store.list("hof_bets").filter { it.get("userId").asLong == 10001L })
    }

    @Test
    fun filterRankingAndSearch() {
        hallOfFame()
        waitFor("tvPeriod\tDraw 348")
        // Go to top: shown once the list is scrolled past its sixth row, it brings the first row back
        val top = phone.top.findViewById<android.view.View>(R.id.ivTop)
        assertEquals(android.view.View.GONE, top.visibility)
        repeat(4) { phone.take("scroll recycler_view") }
        // substringBefore keeps only the part of the screen above the 單雙 category, so no "Draw
        // 349" there means the first row has scrolled away.
        assertTrue(phone.lastScreen, top.visibility == android.view.View.VISIBLE && !phone.lastScreen.substringBefore("tvCategory\t單雙").contains("Draw 349"))
        phone.take("tap ivTop")
        phone.take("wait 1")
        // After tapping the button, the first row is back at the top and the button is gone again.
        assertTrue(phone.lastScreen, phone.lastScreen.substringBefore("tvCategory\t單雙").contains("tvBuyDes\tDraw 349") && top.visibility == android.view.View.GONE)
        // The filter sheet: drawn predictions only
        phone.take("tap tvFilter")
        phone.take("wait 1")
        phone.take("tap 已開獎")
        phone.take("tap tvDone")
        phone.take("wait 2")
        // Only the rows above the 單雙 category are checked: with the drawn-only filter, draw 349
        // drops out and draw 348 stays.
        val numbers = phone.lastScreen.substringBefore("tvCategory\t單雙")
        assertTrue(numbers, !numbers.contains("Draw 349") && numbers.contains("tvPeriod\tDraw 348"))
        phone.take("tap ivFameRank")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNickname\t六合老師傅"))
        phone.take("back")
        phone.take("tap ivSearch")
        phone.take("wait 3")
        // Before any search, the search page shows a ranking with the expert first.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRank\t1\ntvName\t六合老師傅"))
        phone.take("type etSearch 老")
        phone.take("tap tvSearch")
        phone.take("wait 2")
        // A one-character keyword matches two names, expected in this order on consecutive lines.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t老陳\ntvName\t六合老師傅"))
        // An empty search asks nothing and goes back to the hot experts
        phone.take("type etSearch ")
        phone.take("tap tvSearch")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvRank\t1\ntvName\t六合老師傅") && !phone.lastScreen.contains("老陳"))
        phone.take("back")
        // The region picker: Hong Kong's predictions
        phone.take("tap tvTitle")
        phone.take("tap tvHkType")
        // Choosing tvHkType in the title's picker switches the region: the title changes and
        // Macau's draw 348 is gone.
        waitFor("tvTitle\tHong Kong Hall of Fame")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPeriod\tDraw 135") && !phone.lastScreen.contains("Draw 348"))
    }

    @Test
    fun mySubscriptionsFollowsAndFans() {
        hallOfFame()
        phone.take("tap llSubscribe")
        phone.take("wait 1")
        phone.take("tap ivSubscribe")
        phone.take("wait 3")
        // The subscription list shows the prediction subscribed to in a draw-349 row.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvBuyDes\tDraw 349 特碼10碼"))
        // Following: stop following 阿強 (asked first); My followers: remove 小芳
        phone.take("tap Cancel")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        phone.take("tap Remove")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        val users = StandInServer.store.list("users")
        // Both checks concern user 10002: demo no longer follows them, and they no longer follow
        // demo.
        assertTrue(demo().getAsJsonArray("_follows").none { it.asLong == 10002L })
        assertTrue(users.first { it.get("userId").asLong == 10002L }.getAsJsonArray("_follows").none { it.asLong == 10001L })
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("阿強"))
    }

    @Test
    fun statisticsOfAPrediction() {
        hallOfFame()
        phone.take("tap llStatistics")
        phone.take("wait 1")
        // Adding to statistics puts 10001 into bet 133's _stats and changes the button label to
        // Added.
        assertTrue(bet(133).holds("_stats") && phone.lastScreen.contains("tvStatistics\tAdded"))
        phone.take("tap ivStatistics")
        phone.take("wait 3")
        // The statistics page counts the players for the draw.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPeriod\tDraw 349  (1 players)") && phone.lastScreen.contains("tvContent\t特碼10碼"))
        phone.take("tap llSortByNum")
        phone.take("wait 2")
        // Taking it out of my statistics asks first
        phone.take("tap tvDelete")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        // Removal happens only after tvConfirm; afterwards 10001 is gone from _stats.
        assertTrue(!bet(133).holds("_stats"))
        phone.take("tap All statistics")
        phone.take("wait 3")
        // The all-statistics view counts players per draw and bet type.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvPeriod\tDraw 348 特碼 (2 players)\ntvCount\t2"))
        // The bars of a chart stand side by side, not one a screen
        assertTrue(phone.top.window.decorView.allViews.any { it is RecyclerView && it.adapter is ChartListAdapter && it.childCount > 1 })
    }

    @Test
    fun myChallengesAndWinners() {
        hallOfFame()
        phone.take("tap ivChallenge")
        phone.take("wait 3")
        // The challenge list opens on the first template: a free 特碼 challenge targeting 3 hits in
        // 5 draws.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvBetName\t特碼\ntvCapital\tFree\ntvTargetTitle\tTarget:\ntvTarget\t5期中3期"))
        // Join the first template (5 draws, 3 hits, 10 yuan from the wallet), then publish for it
        phone.take("tap tvJoin")
        phone.take("wait 2")
        phone.take("tap tvJoin")
        phone.take("wait 2")
        // The joined challenge is the last "hof_challenges" entry. Its fields, read with asString
        // and joined by spaces, must give "10001 5 3 10".
        val mine = StandInServer.store.list("hof_challenges").last()
        assertEquals("10001 5 3 10", listOf("userId", "period", "needHit", "capital").joinToString(" ") { mine.get(it).asString })
        // 15.5 less the 10 yuan capital leaves 5.5.
        assertEquals(5.5, demo().get("accountBalance").asDouble, 0.001)
        assertTrue(phone.top.javaClass.simpleName == "PublishBetActivity")
        // Back on the list the joined challenge shows at once
        phone.take("back")
        waitFor("tvAbandon")
        phone.take("tap tvAbandon")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        // Abandoning asks first; after tvConfirm the record's abandoned flag is true.
        assertTrue(mine.get("abandoned").asBoolean)
        // The winners, and challenging too
        phone.take("tap Rewards")
        phone.take("wait 2")
        // The rewards list shows the winner with the start issue and the target on consecutive
        // lines.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvNickname\t六合老師傅\ntvStartIssue\t2026338\ntvTarget\t5期中4期"))
        phone.take("tap tvChallenge")
        phone.take("wait 2")
        // 大小 too: its 10 yuan are more than the 5.5 left, so no challenge is made
        phone.take("tap tvJoin")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: 餘額不足"))
        // The last challenge is still the abandoned one, so the refused join stored nothing.
        assertEquals(mine, StandInServer.store.list("hof_challenges").last())
    }

    @Test
    fun chatAndTipFromAProfile() {
        hallOfFame()
        phone.take("tap 六合老師傅")
        phone.take("wait 3")
        phone.take("tap tvGift")
        phone.take("wait 2")
        phone.take("type editWallet 0")
        phone.take("tap tvBuy")
        // A zero tip is refused with a toast; only the toast prefix is checked, not its text.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: "))
        phone.take("type editWallet 3")
        phone.take("tap tvBuy")
        phone.take("tap tvConfirm")
        phone.take("wait 2")
        // A tip of 3 from 15.5 leaves 12.5.
        assertEquals(12.5, demo().get("accountBalance").asDouble, 0.001)
        phone.take("tap ivAvatar")
        phone.take("wait 3")
        // Chatting with a stranger is unlocked once, from the wallet
        phone.take("tap tvChat")
        phone.take("wait 2")
        phone.take("tap tvPay")
        phone.take("wait 1")
        // The first tvPay opens the payment and the second pays it: 12.5 less 10 leaves 2.5.
        phone.take("tap tvPay")
        phone.take("wait 2")
        assertEquals(2.5, demo().get("accountBalance").asDouble, 0.001)
        phone.take("tap tvChat")
        phone.take("wait 3")
        assertTrue(phone.lastScreen, phone.top.javaClass.simpleName == "ChatActivity")
    }

    @Test
    fun myRecordsPurchasesAndSales() {
        hallOfFame()
        // Buys bet 133 as the first test does, so the buy-record page has an entry.
        waitFor("tvPrice\t¥10")
        phone.take("tap ¥10")
        waitFor("tvBuy\t")
        phone.take("tap tvBuy")
        phone.take("tap 購買")
        waitFor { bet(133).holds("_buyers") }
        // The activity name is relative to the app package; the buy record lists the seller.
        phone.take("open .ui.guess.record.MyFameBuyRecordActivity")
        waitFor("六合老師傅")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("六合老師傅"))
        phone.take("open .ui.guess.record.MyFameSaleRecordActivity")
        phone.take("wait 3")
        // Demo has sold nothing, so the expert's name is absent from the sale record.
        assertTrue(phone.lastScreen, !phone.lastScreen.contains("六合老師傅"))
        // My profile's forum and Hall of Fame tabs; my records again from Mine's record entry
        phone.take("open livesix://home?tab=mine")
        phone.take("wait 2")
        phone.take("tap tvProfile")
        waitFor("新手請教：如何看走勢圖？")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("新手請教：如何看走勢圖？"))
        phone.take("tap Hall of Fame")
        waitFor("03 07 12 19 24 28 31 36 42 47")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("03 07 12 19 24 28 31 36 42 47"))
        // My picture in review on the gallery tab; the Videos tab by its view (the header's count label reads the same)
        phone.take("tap Gallery")
        waitFor("第349期")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvName\t第349期\ntvReview\tUnder review"))
        phone.top.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.view.performClick()
        waitFor("tvThumbUpCount\t")
        // "Saved 0" and the like count must sit on consecutive lines.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("Saved 0\ntvThumbUpCount\t0"))
        phone.take("back")
        // The record entry is further down the list: the person swipes to it
        phone.take("scroll tvRecharge")
        // Scroll further only when the record entry's text is not yet on screen.
        if (!phone.lastScreen.contains("Bet records")) phone.take("scroll Customer service")
        phone.take("tap llMyRecord")
        waitFor("tvBetRecord\tRecord: 近2期中1期")
        // The record page lists demo's 特碼 prediction with its record, all on consecutive lines.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvType\t特碼\ntvContent\t03 07 12 19 24 28 31 36 42 47\ntvBetRecord\tRecord: 近2期中1期"))
    }

    @Test
    fun anExpertsRegionsLikeAndTheExpertsStatistics() {
        hallOfFame()
        phone.take("tap 六合老師傅")
        waitFor("tvBetRecord\t近10期中4期")
        // Before the tap the button shows the label; after it, the count 1.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvThumbUp\tLike\n"))
        phone.take("tap llThumbUp")
        phone.take("wait 1")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvThumbUp\t1\n"))
        // A record to my statistics, then the experts' tab there
        phone.take("tap llStatistics")
        // Wait for the link to statistics, which appears once a record has been added.
        waitFor("tvGoStatistics")
        phone.take("tap tvGoStatistics")
        phone.take("wait 3")
        phone.take("tap Expert statistics")
        waitFor("players)")
        assertTrue(phone.lastScreen, phone.lastScreen.contains("players)"))
        phone.take("back")
        phone.take("tap tvTitle")
        phone.take("tap tvHkType")
        waitFor("tvTitle\tHong Kong Hall of Fame")
        // After the region switch the Hong Kong title shows, and the same expert is still listed.
        assertTrue(phone.lastScreen, phone.lastScreen.contains("tvTitle\tHong Kong Hall of Fame") && phone.lastScreen.contains("tvNickname\t六合老師傅"))
    }
}
