/*
 * Draws one sensor's card from a ChartDataManager window: its name, its latest reading as text,
 * and a canvas with one coloured line per value index across the window. Reading the snapshot list
 * makes the card recompose as the model adds readings.
 */
package io.pelviria.sensor.ui.pages.home.items

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import io.pelviria.sensor.ui.pages.home.model.ChartDataManager
import io.pelviria.sensor.ui.pages.home.model.ModelHomeSensor
import io.pelviria.sensor.ui.resource.values.JlResDimens
import io.pelviria.sensor.ui.resource.values.JlResTxtStyles

/**
 * Colours go by value index and wrap around, so a fifth value reuses the first colour.
 */
private val lineColors = listOf(Color(0xFFE53935), Color(0xFF43A047), Color(0xFF1E88E5), Color(0xFFFB8C00))

/** A sensor's card: its name, its latest reading and a line chart of its recent readings. */
@Composable
fun HomeSensorChartItem(sensorData: ModelHomeSensor, mChartDataManager: ChartDataManager) {
    val readings = mChartDataManager.readings
    Column(Modifier.fillMaxSize().padding(JlResDimens.dp20)) {
        Text(sensorData.name, style = JlResTxtStyles.h4, color = MaterialTheme.colorScheme.onSurface)
        // A latest reading of [1.5, 2, 3] prints as "1.50  2.00  3.00", and an empty window shows
        // a dash.
        Text(
            readings.lastOrNull()?.joinToString("  ") { "%.2f".format(it) } ?: "-",
            style = JlResTxtStyles.h5,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
        )
        // One line per value of the reading, scaled so that the window's lowest and highest values
        // touch the bottom and the top.
        Canvas(Modifier.fillMaxWidth().weight(1f).padding(top = JlResDimens.dp12)) {
            if (readings.size < 2) return@Canvas
            val min = readings.minOf { it.minOrNull() ?: 0f }
            // For readings [0, 2], [4, 1], [-2, 6], the min is -2 and the span is 8, so 6 lands at
            // y 0 and -2 at the full height. A flat window has span 0 and is drawn with span 1,
            // along the bottom.
            val span = (readings.maxOf { it.maxOrNull() ?: 0f } - min).takeIf { it > 0f } ?: 1f
            val step = size.width / (readings.size - 1)
            // Only indices that every reading has are drawn, so readings of different sizes cannot
            // index out of range.
            for (line in 0 until readings.minOf { it.size }) {
                val path = Path()
                readings.forEachIndexed { x, values ->
                    val y = size.height * (1 - (values[line] - min) / span)
                    if (x == 0) path.moveTo(0f, y) else path.lineTo(x * step, y)
                }
                drawPath(path, lineColors[line % lineColors.size], style = Stroke(JlResDimens.dp1.toPx() * 2))
            }
        }
    }
}
