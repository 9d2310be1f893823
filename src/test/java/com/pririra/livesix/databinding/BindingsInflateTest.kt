package com.pririra.livesix.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.InvocationTargetException

/**
 * Inflates every view binding of the app (each class in src/main/java/.../databinding) in an activity with the app's theme.
 * A layout that lacks a view its binding looks up, or holds it with another type, makes inflate throw.
 */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        val app = RuntimeEnvironment.getApplication()
        val appTheme = app.resources.getIdentifier("Theme.Live.android", "style", app.packageName)
        val theme = if (appTheme != 0) appTheme else com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        // an activity's inflater: a FragmentContainerView that names its fragment needs the activity's fragment manager
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(theme) }.create().get()
        val context = activity
        val inflater = activity.layoutInflater

        val names = File("src/main/java/com/pririra/livesix/databinding").list()!!
            .filter { it.endsWith("Binding.java") }.map { it.removeSuffix(".java") }.sorted()
        val failures = mutableListOf<String>()
        for (name in names) {
            val cls = try {
                Class.forName("com.pririra.livesix.databinding.$name")
            } catch (e: ClassNotFoundException) {
                failures += "$name: not compiled"
                continue
            }
            try {
                val threeArgs = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 3 }
                if (threeArgs != null) {
                    threeArgs.invoke(null, inflater, null, false)
                } else {
                    // a <merge> layout: its views go into the view that hosts it
                    cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(context))
                }
            } catch (e: InvocationTargetException) {
                val cause = e.targetException
                failures += "$name: ${cause.javaClass.simpleName}: ${cause.message?.lineSequence()?.firstOrNull()}"
            }
        }
        assertTrue("${failures.size} of ${names.size} bindings fail:\n" + failures.joinToString("\n"), failures.isEmpty())
    }
}
