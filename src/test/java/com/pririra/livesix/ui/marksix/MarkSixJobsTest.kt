package com.pririra.livesix.ui.marksix

import androidx.recyclerview.widget.RecyclerView
import com.f.l.y.common.tools.dp
import com.pririra.livesix.R
import com.pririra.livesix.start.Start
import com.pririra.livesix.ui.marksix.view.TrendView
import com.pririra.standin.LotteryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Instant
import java.time.ZoneId
import java.util.Calendar
import kotlin.math.ceil

/** The Mark Six hub (opened as a server link would) with its results, trend, next draw and statistics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class MarkSixJobsTest {

    private fun hub(steps: Start.() -> Unit) {
        val phone = Start(emptyList(), "marksix-")
        try {
            phone.boot()
            phone.take("wait 3")
            phone.take("open .ui.marksix.MarkSixHomeActivity KEY_TAB=mo KEY_TAB2=ballotResult")
            phone.take("wait 2")
            phone.steps()
        } finally {
            phone.finish()
        }
    }

    @Test
    fun theHubShowsTheLatestDrawAndThePastDraws() = hub {
        val draws = LotteryRoutes.draws(1)
        assertTrue(lastScreen, lastScreen.contains("tv_date\t${draws[0].get("issueNum").asString}"))
        assertTrue(lastScreen, lastScreen.contains("tvResultTitle\tDraw ${draws[1].get("issueNum").asString}"))
    }

    @Test
    fun theNumberTrendHasOneRowADrawOfThisYear() = hub {
        take("tap Trends")
        take("wait 2")
        take("tap llTrend4")
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Counts the draws whose open time falls in this calendar year in the system zone, capped
        // at 20; for example, 35 such draws still give 20 rows.
        val rows = LotteryRoutes.draws(1).count {
            Instant.ofEpochMilli(it.get("openTime").asLong).atZone(ZoneId.systemDefault()).year == year
        }.coerceAtMost(20)
        // draw, special and six normal numbers a row: with the 49 cells of another mode the grid would be far taller
        assertEquals(ceil(rows * 24f.dp).toInt(), top.findViewById<TrendView>(R.id.trendViewContent).measuredHeight)
    }

    @Test
    fun nextDrawAndDrawStatistics() = hub {
        take("tap Next draw")
        take("wait 2")
        val latest = LotteryRoutes.latest(1)!!.get("issueNum").asString
        // The expected issue is derived by `LotteryRoutes` from the latest issue and region 1's
        // next open time.
        assertTrue(lastScreen, lastScreen.contains("tv_next_title\tDraw ${LotteryRoutes.nextIssue(latest, LotteryRoutes.nextOpenTime(1))}"))
        // Each number list lies under its label, its six balls in a row
        assertTrue(lastScreen, lastScreen.contains("tv_next_statistics\tNext draw statistics"))
        listOf("tv_least_title\tLeast", "tv_most_title\tMost", "tv_shortest_title\tLongest gap").forEach {
            assertTrue(lastScreen, lastScreen.contains("$it\ntvNum\t"))
        }
        val least = top.findViewById<RecyclerView>(R.id.rv_least)
        // Six children sharing the first one's top means all six balls lie in a single row.
        assertTrue(least.childCount == 6 && least.getChildAt(5).top == least.getChildAt(0).top)
        take("tap Statistics")
        take("wait 2")
        // Each label stands over its own values
        assertTrue(lastScreen, lastScreen.contains("tvDes1\tMost frequent special colour\ntvText\t"))
        assertTrue(lastScreen, lastScreen.contains("tvTitle\tMost frequent special numbers\ntvNum\t"))
        assertTrue(lastScreen, lastScreen.contains("tvInput\t100"))
    }
}
