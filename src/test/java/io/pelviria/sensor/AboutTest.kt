/*
 * Robolectric test of the about page. Starting from home, it opens about and checks its texts. It
 * then clicks each link button and checks that a view intent with the expected address was
 * started. Finally it goes back and finds home again.
 */
package io.pelviria.sensor

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutTest {
    @Test
    fun aboutPageOpensFromHomeFollowsItsLinksAndGoesBack() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Ui.click(a, "About")
        val texts = Ui.texts(a)
        assertTrue("Hey, Thank you for downloading Pelviria" in texts)
        assertTrue("Join the community" in texts)

        for ((button, url) in listOf(
            "Github" to "https://code.example/acme-studio/pelviria-android",
            "Acme Studio" to "https://acme-studio.example/"
        )) {
            Ui.click(a, button)
            val intent = shadowOf(a).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
        }

        Ui.click(a, "") // the back arrow
        // With no sensors added, home's only text is the About button.
        assertEquals(listOf("About"), Ui.texts(a))
    }
}
