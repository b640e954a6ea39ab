/*
 * Checks the feedback page: its header, that submitted text reaches the server and sends the user
 * home, that empty text sends nothing and that a failure keeps the text. It also checks the web
 * view page, whose address gains the device id and, once stored, the token.
 */
package uni.UNIB789896

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class GBookWebViewTest {
    @Test
    fun feedbackReachesTheServerAndThePageGoesBack() {
        val phone = Phone().run("open /pages/g-book/g-book")
        assertTrue("src=/static/icon/left.png" in phone.screen && "\"Umpan balik\"" in phone.screen)
        phone.input("textarea", "Bagus sekali").tap("\"Kirimkan\"")
        // The server writes each received feedback with the sender's device id to the output.
        assertTrue("feedback from ${phone.deviceId}: Bagus sekali" in phone.output)
        assertTrue("toast: Pengiriman berhasil!" in phone.output)
        assertTrue(phone.screen.startsWith("pages/index/index\n"))
    }

    @Test
    fun emptyTextIsNotSentAndAFailureKeepsTheText() {
        // With no text, tapping submit must not even produce a failure toast; the second tap, with
        // text, fails against the stopped server and stays on the page.
        val phone = Phone(stoppedServer).run("open /pages/g-book/g-book").tap("\"Kirimkan\"")
        assertFalse("toast" in phone.output)
        phone.input("textarea", "Halo").tap("\"Kirimkan\"")
        assertTrue("toast: request:fail" in phone.output)
        assertTrue(phone.screen.startsWith("pages/g-book/g-book\n") && "value=Halo" in phone.screen)
    }

    @Test
    fun webViewCarriesTheDeviceAndTheTokenOnlyOnceStored() {
        val open = "open /pages/web-view/web-view?url=https%3A%2F%2Fexample.com%2Fhelp&title=Bantuan"
        val phone = Phone().run(open)
        val src = "web-view src=https://example.com/help?deviceid=" + phone.deviceId
        assertTrue("\"Bantuan\"" in phone.screen && "$src\n" in phone.screen)
        // Storing a token and opening the page again must append it after the device id.
        phone.run("set token abc", open)
        assertTrue("$src&token=abc\n" in phone.screen)
    }
}
