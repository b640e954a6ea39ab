/*
 * Checks the uploader page reached from a player page: its title, its video list, and the follower
 * count and follow button. It also checks that follows are kept per device on the shared server,
 * and that a failed load shows the request error.
 */
package uni.UNIB789896

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AuthorTest {
    /**
     * Asserts the follower line and the button label together, printing the screen on failure.
     */
    private fun Phone.shows(followers: Int, button: String) =
        assertTrue(screen, "\"$followers Pengikut · 7 Mengikuti\"" in screen && "follow-btn \"$button\"" in screen)

    @Test
    fun showsTheUploaderWithTheirVideosAndFollowsPerDevice() {
        val first = Phone().run("open /pages/player/player?id=9").tap("\"Siti\"")
        assertTrue(first.screen.startsWith("pages/author-info/author-info\n") && "nav-title \"Siti\"" in first.screen)
        // The list must show the images of videos 9 through 16, in that order.
        assertEquals((9..16).map { "https://img.example.com/$it.jpg" }, Regex("video-img src=(\\S+)").findAll(first.screen).map { it.groupValues[1] }.toList())
        first.shows(0, "Ikuti")
        first.tap("\"Ikuti\"").shows(1, "Mengikuti")
        // A new phone is a new device id on the same shared server, so it sees the first phone's
        // follow (1 follower) but still offers Ikuti.
        val second = Phone().run("open /pages/author-info/author-info?upload_userid=u2")
        second.shows(1, "Ikuti")
        second.tap("\"Ikuti\"").shows(2, "Mengikuti")
        second.tap("\"Mengikuti\"").shows(1, "Ikuti")
    }

    @Test
    fun aFailedLoadShowsTheRequestError() {
        val phone = Phone(stoppedServer).run("open /pages/author-info/author-info?upload_userid=u1")
        assertTrue(Regex("text \"request:fail [^\"]+\" color=#999").containsMatchIn(phone.screen))
    }
}
