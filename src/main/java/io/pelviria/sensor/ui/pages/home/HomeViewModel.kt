package io.pelviria.sensor.ui.pages.home

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import androidx.lifecycle.ViewModel
import io.pelviria.sensor.ui.pages.home.model.ChartDataManager
import io.pelviria.sensor.ui.pages.home.model.ModelHomeSensor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The device's sensors, one per type, and a chart data manager per type. Only the sensor of the
 * active page is listened to. Without a [sensorManager] there are no sensors.
 */
class HomeViewModel(private val sensorManager: SensorManager? = null) : ViewModel() {
    private val sensors = sensorManager?.getSensorList(Sensor.TYPE_ALL).orEmpty().distinctBy { it.type }
    val mActiveSensorListFlow: StateFlow<List<ModelHomeSensor>> =
        MutableStateFlow(sensors.map { ModelHomeSensor(it.type, it.name) })
    private val chartDataManagers = HashMap<Int, ChartDataManager>()
    private var activeSensor: Sensor? = null

    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            getChartDataManager(event.sensor.type).add(event.values)
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    fun getChartDataManager(type: Int) = chartDataManagers.getOrPut(type) { ChartDataManager() }

    /** Listens to the sensor on [page] alone; a page with no sensor stops listening. */
    fun setActivePage(page: Int) {
        val sensor = sensors.getOrNull(page)
        if (sensor == activeSensor) return
        activeSensor?.let { sensorManager?.unregisterListener(listener, it) }
        activeSensor = sensor
        sensor?.let { sensorManager?.registerListener(listener, it, SensorManager.SENSOR_DELAY_UI) }
    }

    override fun onCleared() = setActivePage(-1)
}
