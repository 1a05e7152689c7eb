/*
 * Opens a sensor's details from home and checks the name and vendor lines. It also checks that the
 * sensor is listened to and that a sent reading shows on the chart card. Then it goes back and
 * expects home, with the first sensor listened to again.
 */
package io.pelviria.sensor

import android.hardware.Sensor
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class SensorPageTest {
    @Test
    fun detailsOfTheChosenSensorShowItsReadingsAndGoBack() {
        val accel = Device.sensor(Sensor.TYPE_ACCELEROMETER, "Accel")
        val light = Device.sensor(Sensor.TYPE_LIGHT, "Light")
        ReflectionHelpers.setField(light, "mVendor", "Acme Optics")
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        Ui.click(a, "Light")
        val texts = Ui.texts(a)
        assertTrue("Name: Light" in texts)
        assertTrue("Vendor: Acme Optics" in texts)
        assertTrue(Device.listensTo(light))
        Device.send(light, 42f)
        assertTrue("42.00" in Ui.texts(a))

        Ui.click(a, "back")
        assertTrue("About" in Ui.texts(a))
        assertTrue(Device.listensTo(accel))
    }
}
