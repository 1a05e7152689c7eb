/*
 * Draws the community section: a centred h4 heading and, 6 dp below it, a sentence in the smaller
 * h5 style at half the onSurface opacity. It has no state or callbacks, so it looks the same
 * wherever it is placed.
 */
package io.pelviria.sensor.ui.pages.about.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import io.pelviria.sensor.ui.resource.values.JlResDimens
import io.pelviria.sensor.ui.resource.values.JlResTxtStyles

/** The community section of the about page; the page's buttons below it are its links. */
@Composable
fun AboutCommunity() {
    // fillMaxWidth gives CenterHorizontally the whole width to centre each Text in, and
    // TextAlign.Center centres the lines of a Text that wraps.
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = "Join the community",
            style = JlResTxtStyles.h4,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface
        )
        Spacer(Modifier.height(JlResDimens.dp6))
        Text(
            text = "Report bugs, ask for sensors and share ideas with other developers.",
            style = JlResTxtStyles.h5,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
        )
    }
}
