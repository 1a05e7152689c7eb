/*
 * Four text styles from 28 sp down to 14 sp, each with a line height 6 sp above its font size.
 * Weight falls from bold, and h5 keeps the default.
 */
package io.pelviria.sensor.ui.resource.values

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The app's text styles, h2 the largest. */
object JlResTxtStyles {
    val h2 = TextStyle(fontSize = 28.sp, lineHeight = 34.sp, fontWeight = FontWeight.Bold)
    val h3 = TextStyle(fontSize = 22.sp, lineHeight = 28.sp, fontWeight = FontWeight.SemiBold)
    val h4 = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.Medium)
    val h5 = TextStyle(fontSize = 14.sp, lineHeight = 20.sp)
}
