/*
 * Drives the favourites tab against the shared server. It fills it with 16 videos and checks that
 * a page holds 15, newest first, that scrolling adds the rest and the end marker, and that taps
 * remove items only in edit mode and otherwise open the player. It also checks that paging resumes
 * after the end once new favourites exist, and that a stopped server shows its error.
 */
package uni.UNIB789896

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CollectTest {
    private fun names(phone: Phone) = Regex("item-name \"([^\"]+)\"").findAll(phone.screen).map { it.groupValues[1] }.toList()

    /**
     * Sends a scroll to the scroll-view, which triggers its load-more handler.
     */
    private fun Phone.scroll() = run("scroll " + target("scroll-view"))

    @Test
    fun listsFifteenThenPagesToTheEndAndRemovesOnlyInEditMode() {
        val phone = Phone()
        // On the player page, "Koleksi" is the favourite button; going back each time returns to
        // the page below before the next video is opened.
        for (id in 1..16) phone.run("open /pages/player/player?id=$id").tap("\"Koleksi\"").run("back")
        phone.tap("\"Koleksi\"")
        assertEquals(15, names(phone).size)
        assertEquals("Video 16 Rumah", names(phone)[0])
        // The first scroll fetches the second page, which holds only video 1, so the list reaches
        // 16 items and shows the end marker.
        phone.scroll()
        assertEquals("Video 1 Cinta", names(phone)[15])
        assertTrue("\"Tidak ada lagi\"" in phone.screen)
        // Once the end is reached, another scroll must add nothing.
        phone.scroll()
        assertEquals(16, names(phone).size)

        phone.tap("\"Edit\"")
        assertTrue("\"Batalkan\"" in phone.screen)
        phone.tap("Video 16 Rumah")
        assertEquals(15, names(phone).size)
        assertFalse("Video 16 Rumah" in names(phone))

        // Outside edit mode the same kind of tap opens the player; after going back, video 15
        // heads the list because video 16 was removed.
        phone.tap("\"Batalkan\"").tap("Video 15")
        assertTrue(phone.screen.startsWith("pages/player/player\n"))
        phone.run("back")
        assertTrue(names(phone)[0].startsWith("Video 15"))
        assertTrue("\"Edit\"" in phone.screen)
    }

    @Test
    fun pagesAgainWhenFavouritesWereAddedAfterTheEnd() {
        // The tab page instance is kept between switches, so its end state would persist; after 15
        // more favourites, a later scroll must still fetch them.
        val phone = Phone().run("open /pages/player/player?id=1").tap("\"Koleksi\"").run("back").tap("\"Koleksi\"").scroll()
        assertTrue("\"Tidak ada lagi\"" in phone.screen)
        phone.tap("\"Beranda\"")
        for (id in 2..16) phone.run("open /pages/player/player?id=$id").tap("\"Koleksi\"").run("back")
        phone.tap("\"Koleksi\"").scroll()
        assertEquals(16, names(phone).size)
    }

    @Test
    fun showsTheRequestErrorUnderTheListWhenTheServerIsDown() {
        val phone = Phone(stoppedServer).tap("\"Koleksi\"").scroll()
        assertTrue(Regex("text \"request:fail [^\"]+\" color=#999").containsMatchIn(phone.screen))
    }
}
