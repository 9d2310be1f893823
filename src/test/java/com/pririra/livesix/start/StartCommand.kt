package com.pririra.livesix.start

import org.junit.Assume.assumeTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command's entry (README "Start"): `tools/start 'wait 3; tap mine'`, or
 * `mvn -q -o test -Dtest=StartCommand -Dsteps='wait 3; tap mine'`. Without -Dsteps it is skipped, so the test
 * run doesn't start the app.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartCommand {
    companion object {
        /** Before the phone is set up, so a test run without steps doesn't even load the app. */
        @BeforeClass
        @JvmStatic
        fun withSteps() = assumeTrue("no -Dsteps", System.getProperty("steps") != null)
    }

    @Test
    fun start() {
        Start(System.getProperty("steps")!!.split(';').map { it.trim() }.filter { it.isNotEmpty() }).run()
    }
}
