/*
 * Drives home through MainActivity, with sensors added to Robolectric's SensorManager shadow. One
 * test checks three things: the pager orders pages by sensor type as the model lists them, only
 * the settled page's sensor is listened to, and a sent reading shows on its card. The other test
 * checks that with no sensors, only the About button appears.
 */
package io.pelviria.sensor

import android.hardware.Sensor
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun pagerShowsAPagePerSensorAndChartsTheSettledOne() {
        val accel = Device.sensor(Sensor.TYPE_ACCELEROMETER, "Accel")
        val gyro = Device.sensor(Sensor.TYPE_GYROSCOPE, "Gyro")
        val a = start()
        val pager = Ui.nodes(a).first { SemanticsActions.ScrollToIndex in it.config }
        val indexForKey = pager.config[SemanticsProperties.IndexForKey]
        assertEquals(listOf(0, 1), listOf(accel, gyro).map { indexForKey(it.type) })
        assertTrue(Device.listensTo(accel))

        Device.send(accel, 1.5f, 2f, 3f)
        assertTrue("1.50  2.00  3.00" in Ui.texts(a))

        pager.config[SemanticsActions.ScrollToIndex].action!!(1)
        // Idling lets the scroll settle, so the model switches its listener from accel to gyro.
        Ui.idle()
        assertTrue(Device.listensTo(gyro))
        assertFalse(Device.listensTo(accel))
        Device.send(gyro, 0.25f, 0f, -1f)
        assertTrue("0.25  0.00  -1.00" in Ui.texts(a))
    }

    @Test
    fun noSensorsGiveNoPages() {
        assertEquals(listOf("About"), Ui.texts(start()))
    }
}
