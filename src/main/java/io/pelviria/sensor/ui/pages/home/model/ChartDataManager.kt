package io.pelviria.sensor.ui.pages.home.model

import androidx.compose.runtime.mutableStateListOf

/**
 * The recent readings of one sensor, oldest first, as Compose state: a window of at most
 * [capacity] readings that drops the oldest when a new one comes.
 */
class ChartDataManager(private val capacity: Int = 100) {
    val readings = mutableStateListOf<FloatArray>()

    fun add(values: FloatArray) {
        // The platform reuses the event's array, so a copy is kept.
        readings.add(values.copyOf())
        if (readings.size > capacity) readings.removeAt(0)
    }
}
