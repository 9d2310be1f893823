package com.pririra.livesix.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication

/**
 * The start command's entry (README "Start"): `tools/start 'wait 3; tap mine'`, or
 * `mvn -q -o test -Dtest=StartCommand -Dsteps='wait 3; tap mine'`. The test run leaves it out (pom.xml, surefire's
 * excludes); naming it with -Dtest runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class StartCommand {
    @Test
    fun start() {
        Start(System.getProperty("steps", "wait 3").split(';').map { it.trim() }.filter { it.isNotEmpty() }).run()
    }
}
