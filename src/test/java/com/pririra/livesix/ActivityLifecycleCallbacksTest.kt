/*
 * Checks with Robolectric that ActivityLifecycleCallbacks posts OnAppResumedEvent only when the
 * app comes back from the background. A first launch followed by a configuration change posts
 * nothing. Stopping the only activity and restarting it posts exactly one event. The test also
 * reads the callbacks' shared static counters and background timestamps.
 */
package com.pririra.livesix

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ActivityLifecycleCallbacksTest {

    /** Coming back from the background posts OnAppResumedEvent; the first start and a rotation don't. */
    @Test
    fun appResumedOnlyOnReturnFromBackground() {
        // The Application set in Config is a plain one, so these callbacks are registered here by
        // hand.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(ActivityLifecycleCallbacks())
        var resumed = 0
        LiveEventBus.get(OnAppResumedEvent::class.java).observeForever { resumed++ }
        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so this is a rotation.
        controller.configurationChange(controller.get().resources.configuration.apply { orientation = 2 })
        // Runs the main looper so any posted events are delivered before counting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, resumed)
        assertEquals(0L, ActivityLifecycleCallbacks.backstageTimeMillisMo)

        controller.pause().stop()
        assertNotEquals(0L, ActivityLifecycleCallbacks.backstageTimeMillisHk)
        // Stopping the only activity sets the background timestamp and brings the started count
        // back to 0.
        assertEquals(0, ActivityLifecycleCallbacks.startedCount)
        controller.restart().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, resumed)
    }
}
