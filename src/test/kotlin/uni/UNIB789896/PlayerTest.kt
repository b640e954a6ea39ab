/*
 * Checks the player page against the shared server. It checks that episode taps switch the video
 * source, and that the favourite button adds and removes the video from the favourites tab. It
 * also checks that a report is sent only on submit, that the play record holds each video once
 * with the newest first, and that an unknown id toasts the network error.
 */
package uni.UNIB789896

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class PlayerTest {
    @Test
    fun playsEpisodesAndItsFavouriteShowsOnKoleksi() {
        val phone = Phone().run("open /pages/player/player?id=3")
        // Video 3 starts on its first episode, and the second episode tap moves the source to
        // 2.m3u8.
        assertTrue("video.video src=https://video.example.com/3/1.m3u8" in phone.screen)
        phone.tap("\"Episode 2\"")
        assertTrue("video.video src=https://video.example.com/3/2.m3u8" in phone.screen)
        phone.tap("\"Koleksi\"")
        assertTrue("toast: Ditambahkan ke koleksi" in phone.output && "\"Dikoleksi\"" in phone.screen)
        // Back on the home page, the tab bar opens favourites and the tap on video 3's name
        // reopens its player.
        phone.run("back").tap("\"Koleksi\"").tap("item-name \"Video 3")
        phone.tap("\"Dikoleksi\"")
        assertTrue("toast: Dihapus dari koleksi" in phone.output && "\"Koleksi\"" in phone.screen)
        // After removal, going back must show an empty favourites list.
        phone.run("back")
        assertFalse("item-name" in phone.screen)
    }

    @Test
    fun aReportIsSentOnlyWhenSubmitted() {
        val phone = Phone().run("open /pages/player/player?id=2").tap("\"Laporkan\"").tap("\"Pelanggaran hak cipta\"")
        phone.input("textarea", "bukan miliknya").tap("\"Kirimkan\"")
        assertTrue("report from ${phone.deviceId}: vod 2, Pelanggaran hak cipta: bukan miliknya" in phone.output)
        assertTrue("toast: Laporan terkirim" in phone.output && "textarea" !in phone.screen)
        phone.tap("\"Laporkan\"").tap("\"Batal\"")
        // Cancelling must neither send a report nor leave the text box open.
        assertFalse("report from" in phone.output || "textarea" in phone.screen)
    }

    @Test
    fun playRecordHoldsEachVideoOnceTheNewestFirst() {
        // Opening 1, then 2, then 1 again must move video 1 to the front and not store it twice.
        Phone().run("open /pages/player/player?id=1", "open /pages/player/player?id=2", "open /pages/player/player?id=1")
        // Storage lives in the runtime, which stays in the JVM after the phone's commands, so it
        // can be read here directly.
        val records = JSON.parse<UTSArray<PlayRecord>>(getStorageSync("playRecord") as String, GenPagesPlayerPlayerRecordType().type)!!
        assertEquals(listOf("1", "2"), records.map { it.vod_id })
    }

    @Test
    fun anUnknownVideoToastsTheNetworkError() {
        val phone = Phone().run("open /pages/player/player?id=99")
        // The server has no video 99, so the page must toast the network error.
        assertTrue("toast: Kesalahan jaringan, periksa koneksi Anda！" in phone.output)
    }
}
