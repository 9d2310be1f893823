package com.pririra.livesix.ui.main

import androidx.recyclerview.widget.RecyclerView
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.standin.StandInServer
import com.pririra.standin.str
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Open the app and get to the main screen, whose tabs show what the server serves. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MainScreenJobTest {

    @Test
    fun theAppOpensOnTheMainScreenWithTheServersLiveRooms() {
        val phone = Start(emptyList(), "main-")
        try {
            phone.boot()
            phone.take("wait 3")
            assertTrue(phone.top is MainActivity)
            // The live tab: the latest draw, then the Macau rooms below it (the person scrolls down to them)
            val draw = StandInServer.store.list("draws").first { it.str("regionType") == "1" }
            assertTrue(phone.lastScreen, phone.lastScreen.contains(draw.str("issueNum")!!))
            phone.top.findViewById<RecyclerView>(R.id.rvLive).scrollToPosition(1)
            phone.take("wait 1")
            val rooms = StandInServer.store.list("live_rooms").filter { it.str("regionType") == "1" }
            assertTrue(phone.lastScreen, rooms.count { phone.lastScreen.contains(it.str("liveName")!!) } >= 2)
            // The Hall of Fame tab: the server's daily-luck tools
            phone.take("tap Hall of Fame")
            val luck = StandInServer.store.doc("home").getAsJsonArray("titles").map { it.asJsonObject.str("name")!! }
            assertTrue(phone.lastScreen, luck.all { phone.lastScreen.contains(it) })
        } finally {
            phone.finish()
        }
    }
}
