/*
 * Shows one sensor's page: a top bar with its name and a back button, then a scrolling list with
 * the live chart card and labelled facts read from the SensorManager. On entering composition, it
 * points the shared model at this type's position in home's list. The chart card then reads the
 * same ChartDataManager that the model fills.
 */
package io.pelviria.sensor.ui.pages.sensor.details

import android.hardware.SensorManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.pelviria.sensor.ui.pages.home.HomeViewModel
import io.pelviria.sensor.ui.pages.home.items.HomeSensorChartItem
import io.pelviria.sensor.ui.pages.home.model.ModelHomeSensor
import io.pelviria.sensor.ui.resource.values.JlResDimens
import io.pelviria.sensor.ui.resource.values.JlResTxtStyles

/**
 * The details of the sensor of [type]: its live chart and what the SensorManager reports of it.
 * The model listens to this sensor while the page is shown.
 */
@Composable
fun SensorPage(model: HomeViewModel, type: Int, controller: NavController?) {
    // The first of the type, as in the model; home offers only the types that the SensorManager lists.
    val sensor = LocalContext.current.getSystemService(SensorManager::class.java)!!.getSensorList(type).first()
    // Keyed on type, this runs once per type shown, not on every recomposition. If home lists
    // [accelerometer, light], type light gives index 1 and the model listens to light. A type
    // missing from the list gives -1, which stops listening.
    LaunchedEffect(type) {
        model.setActivePage(model.mActiveSensorListFlow.value.indexOfFirst { it.type == type })
    }
    // Numbers appear as Kotlin's default Float text, and power gets an mA unit.
    val details = listOf(
        "Name" to sensor.name,
        "Vendor" to sensor.vendor,
        "Maximum range" to "${sensor.maximumRange}",
        "Resolution" to "${sensor.resolution}",
        "Power" to "${sensor.power} mA"
    )
    Scaffold(topBar = {
        SmallTopAppBar(
            title = { Text(sensor.name, style = JlResTxtStyles.h4) },
            navigationIcon = {
                IconButton(
                    onClick = { controller?.navigateUp() },
                    content = ComposableSingletonsSensorPageKt.backIcon
                )
            },
            actions = ComposableSingletonsSensorPageKt.balancingLogo
        )
    }) { paddingValues ->
        LazyColumn(Modifier.padding(paddingValues).padding(horizontal = JlResDimens.dp32)) {
            item(content = ComposableSingletonsSensorPageKt.chartTopSpacer)
            item {
                // Lazy items are measured with unbounded height, so this fixed 220 dp box is what
                // the card's fillMaxSize and its chart's weight fill.
                Box(Modifier.fillMaxWidth().height(220.dp)) {
                    HomeSensorChartItem(ModelHomeSensor(type, sensor.name), model.getChartDataManager(type))
                }
            }
            item(content = ComposableSingletonsSensorPageKt.detailsTopSpacer)
            items(details) { (label, value) ->
                Text("$label: $value", style = JlResTxtStyles.h5, modifier = Modifier.padding(vertical = JlResDimens.dp6))
            }
            item(content = ComposableSingletonsSensorPageKt.bottomSpacer)
        }
    }
}
