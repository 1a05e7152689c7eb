/*
 * Fixed dp sizes named by their value, shared as padding, spacing and stroke widths across the
 * composables.
 */
package io.pelviria.sensor.ui.resource.values

import androidx.compose.ui.unit.dp

/** The app's spacing and size steps. */
object JlResDimens {
    val dp1 = 1.dp
    val dp6 = 6.dp
    val dp12 = 12.dp
    val dp16 = 16.dp
    val dp20 = 20.dp
    val dp24 = 24.dp
    val dp28 = 28.dp
    val dp32 = 32.dp
    val dp36 = 36.dp
    val dp56 = 56.dp
    val dp64 = 64.dp
    val dp72 = 72.dp
}
