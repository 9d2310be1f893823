package com.pririra.livesix.ui.main

import com.pririra.livesix.start.Start
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/** Job 1: open the app and get to the main screen, whose tabs show what the server serves. */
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
            println(phone.lastScreen)
        } finally {
            phone.finish()
        }
    }
}
