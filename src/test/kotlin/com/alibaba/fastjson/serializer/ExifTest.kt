package com.alibaba.fastjson.serializer

import android.media.ExifInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class ExifTest {
    /** A JPEG that holds only an EXIF segment with one tag: Make = ACME. */
    private fun jpegWithMake(): ByteArray {
        val tiff = ByteArrayOutputStream().apply {
            write("MM".toByteArray() + byteArrayOf(0, 42, 0, 0, 0, 8))                  // big endian, IFD0 at 8
            write(byteArrayOf(0, 1, 0x01, 0x0F, 0, 2, 0, 0, 0, 5, 0, 0, 0, 26))        // one entry: Make, ASCII, 5 bytes at 26
            write(byteArrayOf(0, 0, 0, 0) + "ACME".toByteArray() + 0)                  // no next IFD, the value
        }.toByteArray()
        val app1 = "Exif".toByteArray() + byteArrayOf(0, 0) + tiff
        val length = app1.size + 2
        return byteArrayOf(-1, -40, -1, -31, (length shr 8).toByte(), length.toByte()) + app1 + byteArrayOf(-1, -39)
    }

    @Test
    fun readsTheTagsOfAJpegAndNoneOfAStreamThatIsNoImage() {
        assertEquals("ACME", `AdderSerializer$$ExternalSyntheticApiModelOutline0`.m(jpegWithMake().inputStream()).getAttribute(ExifInterface.TAG_MAKE))
        assertNull(`AdderSerializer$$ExternalSyntheticApiModelOutline0`.m("no image".byteInputStream()).getAttribute(ExifInterface.TAG_MAKE))
    }
}
