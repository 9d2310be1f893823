package com.pririra.livesix.ui.animalnumber

import com.pririra.livesix.start.Start
import com.pririra.standin.LotteryRoutes
import com.pririra.standin.StandInServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** The zodiac-number table, its poster and the link copied. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class AnimalNumberJobsTest {
    @Test
    fun theTableOpensAsAPosterWhoseLinkIsCopied() {
        // The phone is made inside the test so that the finally block finishes it even when an
        // assertion fails.
        val phone = Start(emptyList(), "zodiac-")
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .ui.animalnumber.AnimalNumberActivity")
            phone.take("wait 2")
            phone.take("tap photoView")
            phone.take("wait 2")
            // lastScreen lists each shown view as its id, a tab, then its text, so the poster is
            // up once the copy-link label shows.
            assertTrue(phone.lastScreen, phone.lastScreen.contains("tvCopyLink\tCopy link"))
            phone.take("tap llCopyLink")
            assertTrue(phone.lastScreen, phone.lastScreen.contains("# toast: Link copied"))
            val clip = phone.top.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
            // The stored url starts with the "{{base}}" placeholder, so only the part after it has
            // to match the end of the copied text.
            val link = StandInServer.store.list("share").first { it.get("type").asInt == 4 }.get("url").asString
            assertTrue(clip.getItemAt(0).text.toString().endsWith(link.removePrefix("{{base}}")))
        } finally {
            phone.finish()
        }
    }
}
