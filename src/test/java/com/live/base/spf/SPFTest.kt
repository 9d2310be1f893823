package com.live.base.spf

import android.content.Context
import com.f.l.y.common.CommonApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class SPFTest {

    private val stored get() = CommonApplication.instance.getSharedPreferences("spf_live_show", Context.MODE_PRIVATE)

    @Test
    fun eachKindIsStoredUnderItsNameAndReadBack() {
        assertEquals("", SPF.token)
        assertEquals(SPF.LINE_SIZE_M, SPF.bookLineSize)
        assertEquals(-1.0f, SPF.bookBrightness)
        assertTrue(SPF.danmaOpen)
        assertEquals(0L, SPF.localTimestamp)

        SPF.token = "abc"
        SPF.danmaOpen = false
        SPF.bookFontSize = 20
        SPF.bookBrightness = 0.5f
        SPF.localTimestamp = 1_700_000_000_000L

        assertEquals("abc", SPF.token)
        assertFalse(SPF.danmaOpen)
        assertEquals(20, SPF.bookFontSize)
        assertEquals(0.5f, SPF.bookBrightness)
        assertEquals(1_700_000_000_000L, SPF.localTimestamp)
        // In the file SPF names, under each property's name.
        assertEquals("abc", stored.getString("token", null))
        assertFalse(stored.getBoolean("danmaOpen", true))
        assertEquals(20, stored.getInt("bookFontSize", 0))
        assertEquals(0.5f, stored.getFloat("bookBrightness", 0f))
        assertEquals(1_700_000_000_000L, stored.getLong("localTimestamp", 0L))
    }

    @Test
    fun aValueStoredByAnotherWriterIsRead() {
        stored.edit().putString("galleryMode", SPF.GALLERY_MODE_TWO_COLUMN).commit()
        assertEquals(SPF.GALLERY_MODE_TWO_COLUMN, SPF.galleryMode)
    }
}
