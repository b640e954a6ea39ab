/*
 * Starts the app on a fresh device and checks that the first screen after the name and version
 * line is the home page, with its tab highlighted. It then taps each tab in turn and checks that
 * the right route opens, only that tab is highlighted, and no static image is missing.
 */
package uni.UNIB789896

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class AppTest {
    /**
     * Collects the quoted labels drawn in #f0000f; a correct tab bar shows exactly one, the
     * current tab.
     */
    private fun selected(screen: String) = Regex("\"(\\S+)\" color=#f0000f").findAll(screen).map { it.groupValues[1] }.toList()

    @Test
    fun startsOnHomeAfterTheTourAndEachTabLands() {
        val phone = Phone()
        assertTrue(phone.output.startsWith("SiniTV 1.1.1\n== pages/index/index"))
        assertTrue("/static/icon/home-select.png" in phone.screen)
        assertEquals(listOf("Beranda"), selected(phone.screen))
        // mapOf keeps this order, so the loop visits home last and the final check runs on the
        // home screen.
        val tabs = mapOf("Shorts" to "sort-video/sort-video", "Koleksi" to "collect/collect", "Saya" to "profile/profile", "Beranda" to "index/index")
        for ((label, route) in tabs) {
            phone.tap("\"$label\"")
            assertTrue(phone.screen.startsWith("pages/$route\n"))
            assertEquals(listOf(label), selected(phone.screen))
            // After the tableBar marker, the three tabs that are not selected must each be drawn
            // in #ffffff.
            assertEquals(3, Regex("\"\\S+\" color=#ffffff\n").findAll(phone.screen.substringAfter("tableBar")).count())
            assertFalse("(missing)" in phone.screen)
        }
        assertTrue("/static/icon/Collections.png" in phone.screen)
    }
}
