/*
 * Hosts the app's Compose UI under a Material theme with a navigation graph of three routes: home,
 * about and a sensor's details. The activity's one HomeViewModel, built from the platform
 * SensorManager, goes to both home and the details page. Home's callbacks turn taps into
 * navigation.
 */
package io.pelviria.sensor

import android.hardware.SensorManager
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.MaterialTheme
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import io.pelviria.sensor.ui.pages.about.AboutPage
import io.pelviria.sensor.ui.pages.home.HomePage
import io.pelviria.sensor.ui.pages.home.HomeViewModel
import io.pelviria.sensor.ui.pages.sensor.details.SensorPage

/** Starts the app: the home screen, and the routes to the about page and to a sensor's details. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MaterialTheme {
                // One model for the activity, so that home and the details page share the charts.
                val model = viewModel { HomeViewModel(getSystemService(SensorManager::class.java)) }
                val controller = rememberNavController()
                // Home is the start destination, so going back from about or the details returns
                // to it.
                NavHost(controller, startDestination = "home") {
                    composable("home") {
                        HomePage(
                            model,
                            onAbout = { controller.navigate("about") },
                            onSensor = { type -> controller.navigate("sensor/$type") })
                    }
                    composable("about") { AboutPage(controller = controller) }
                    // The type travels in the route. For example, tapping a sensor of type 5
                    // navigates to "sensor/5", and IntType turns that segment back into the Int 5
                    // that getInt reads.
                    composable(
                        "sensor/{type}", arguments = listOf(navArgument("type") { type = NavType.IntType })
                    ) { entry -> SensorPage(model, entry.arguments!!.getInt("type"), controller) }
                }
            }
        }
    }
}
