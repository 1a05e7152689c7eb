/*
 * Unit tests of the model layer. The first fills a two-reading window from one array that changes
 * between adds. The window ends as [2, 3] only if each add kept a copy and the oldest was dropped.
 * The second expects two light sensors to yield one entry, and a model without a SensorManager to
 * list nothing even after choosing page 0.
 */
package io.pelviria.sensor

import android.hardware.Sensor
import io.pelviria.sensor.ui.pages.home.HomeViewModel
import io.pelviria.sensor.ui.pages.home.model.ChartDataManager
import io.pelviria.sensor.ui.pages.home.model.ModelHomeSensor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModelTest {
    @Test
    fun chartWindowDropsTheOldestAndKeepsCopies() {
        val chart = ChartDataManager(capacity = 2)
        val reused = floatArrayOf(1f)
        chart.add(reused)
        reused[0] = 2f
        chart.add(reused)
        chart.add(floatArrayOf(3f))
        assertEquals(listOf(2f, 3f), chart.readings.map { it[0] })
    }

    @Test
    fun oneSensorPerTypeAndNoneWithoutSensorManager() {
        Device.sensor(Sensor.TYPE_LIGHT, "Light")
        Device.sensor(Sensor.TYPE_LIGHT, "Light 2")
        assertEquals(listOf(Sensor.TYPE_LIGHT), HomeViewModel(Device.manager).mActiveSensorListFlow.value.map { it.type })
        assertEquals(emptyList<ModelHomeSensor>(), HomeViewModel().apply { setActivePage(0) }.mActiveSensorListFlow.value)
    }
}
