/*
 * Puts a horizontal RecyclerView of twenty 100 px chips into an activity at 300×40 and lays it out
 * by hand. It then asks topListScrollToPosition for item 10 and expects it centred: (300 − 100) /
 * 2 = 100 px from the left. A request for position 20, one past the last index 19, must leave the
 * chip where it is.
 */
package com.pririra.livesix.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Hall of Fame: the selected bet-type chip is brought to the middle of the top strip. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class TopListScrollTest {

    @Test
    fun theSelectedChipIsCentred() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val context = activity
        val strip = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(parent.context).apply {
                        layoutParams = ViewGroup.LayoutParams(100, ViewGroup.LayoutParams.MATCH_PARENT)
                    }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
                override fun getItemCount() = 20
            }
        }
        // Measures and lays out at exactly 300×40, so a layout pass happens only where the test
        // calls it.
        fun relayout() {
            strip.measure(
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY)
            )
            strip.layout(0, 0, 300, 40)
        }
        activity.setContentView(strip, ViewGroup.LayoutParams(300, 40))
        relayout()

        // The chip is centred after the next layout, as on screen.
        strip.topListScrollToPosition(10, false)
        // The position is read only after a layout, a run of everything posted to the main looper,
        // and a second layout. That way both work done in layout and posted work have taken
        // effect.
        relayout()
        shadowOf(Looper.getMainLooper()).idle()
        relayout()

        val chip = (strip.layoutManager as LinearLayoutManager).findViewByPosition(10)!!
        assertEquals(100, chip.left)
        // Out of range: nothing moves.
        strip.topListScrollToPosition(20, false)
        shadowOf(Looper.getMainLooper()).idle()
        relayout()
        // chip is the same view object as before, so it keeps left 100 only if the strip did not
        // scroll.
        assertEquals(100, chip.left)
    }
}
