/*
 * Encodes a link into a 500-pixel-wide bitmap and reads it back with ZXing's QR reader to show the
 * text survives unchanged; null and empty content must give no bitmap.
 */
package com.pririra.livesix.utils

import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QRCodeUtilTest {

    @Test
    fun theQrCodeDecodesBackToItsText() {
        // The CJK characters and the & in the query make the round trip cover non-ASCII text and
        // URL punctuation.
        val link = "https://share.example/invite?code=六合A8&x=1"
        val bitmap = QRCodeUtil.encodeAsBitmap(link)!!
        assertEquals(500, bitmap.width)

        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // The ARGB pixels become luminance, and HybridBinarizer turns that into the
        // black-and-white grid the reader decodes.
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val result = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source)))

        assertEquals(link, result.text)
    }

    @Test
    fun noContentGivesNoBitmap() {
        assertNull(QRCodeUtil.encodeAsBitmap(null))
        assertNull(QRCodeUtil.encodeAsBitmap(""))
    }
}
