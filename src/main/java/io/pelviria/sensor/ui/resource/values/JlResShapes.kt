/*
 * Modifiers built once for reuse; Space.h64 is a 64 dp height.
 */
package io.pelviria.sensor.ui.resource.values

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier

/** Ready-made modifiers for layout pieces. */
object JlResShapes {
    object Space {
        val h64 = Modifier.height(JlResDimens.dp64)
    }
}
