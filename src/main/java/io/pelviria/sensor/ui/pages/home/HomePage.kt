/*
 * Shows home as one vertically scrolling column: an About button, the sensor pager, and one button
 * per entry in the model's sensor list. The list is collected as Compose state, so a new value of
 * mActiveSensorListFlow recomposes the buttons. Taps only call the given callbacks, which leaves
 * navigation to the caller.
 */
package io.pelviria.sensor.ui.pages.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import io.pelviria.sensor.ui.pages.home.sections.HomeSensorGraphPager

/** The home screen: the sensor pager, the way to the about page and to each sensor's details. */
@Composable
fun HomePage(model: HomeViewModel, onAbout: () -> Unit, onSensor: (type: Int) -> Unit) {
    val sensors by model.mActiveSensorListFlow.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        TextButton(onClick = onAbout) { Text("About") }
        HomeSensorGraphPager(model = model)
        sensors.forEach { sensor ->
            TextButton(onClick = { onSensor(sensor.type) }) { Text(sensor.name) }
        }
    }
}
