/*
 * Shows the currently active sensors as a horizontally swiped row of chart cards, one page per
 * entry in the view model's active sensor list. The list comes from a flow collected as Compose
 * state, and its size sets the page count. A snapshot flow reports each change of current page or
 * page count back to the view model through setActivePage. Each page scales and fades with its
 * distance from the centre. It then draws a gradient card that hosts a chart item fed by the view
 * model's chart data manager for that sensor type.
 */
package io.pelviria.sensor.ui.pages.home.sections

import android.util.Log
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.core.graphics.ColorUtils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import io.pelviria.sensor.ui.pages.home.HomeViewModel
import io.pelviria.sensor.ui.pages.home.items.HomeSensorChartItem
import io.pelviria.sensor.ui.pages.home.model.ModelHomeSensor
import io.pelviria.sensor.ui.resource.effects.drawColoredShadow
import io.pelviria.sensor.ui.resource.values.JlResDimens
import kotlin.math.absoluteValue

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeSensorGraphPager(
    modifier: Modifier = Modifier,
    model: HomeViewModel = HomeViewModel(),
    state: PagerState = rememberPagerState()
) {
    // Starts as an empty list, so the pager has zero pages until the flow emits its first value.
    val activeSensorStateList = model.mActiveSensorListFlow
        .collectAsState(initial = ArrayList<ModelHomeSensor>())
    // region Page Change Listener
    LaunchedEffect(state) {
        // Keying on both values in one string makes the flow emit when the page count changes even
        // if the current page stays the same. Equal consecutive strings are not re-emitted.
        snapshotFlow { "${state.currentPage} ${state.pageCount}" }
            .collect { page ->
                Log.d("HomeSensorGraphPager", "pager 2: $page")
                // The string is only logged. The page sent to the view model is read from the
                // pager state when each emission is collected.
                model.setActivePage(state.currentPage)

            }
    }

    Log.d("HomeSensorGraphPager", "pager 1: $state ${activeSensorStateList.value.size}")

    // The page count and the list indexed below come from the same state read, so every page index
    // is below the list size during this composition.
    val pageCount = activeSensorStateList.value.size

    // Keys are sensor types, so a type must appear at most once in the list for keys to stay
    // distinct. The bounds check returns -1 for an index past the current list.
    HorizontalPager(
        count = pageCount,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = JlResDimens.dp20),
        state = state,
        contentPadding = PaddingValues(horizontal = JlResDimens.dp32),
        key = { index ->
            if (index < activeSensorStateList.value.size) activeSensorStateList.value[index].type else -1
        },
    ) { page -> // 0-indexed
        val sensorChartItemModifier = Modifier
            .graphicsLayer {
                // Update scale based on current page offset
                val pageOffset = calculateCurrentOffsetForPage(page).absoluteValue
                // Define min/max scale
                val minScale = 0.85f
                // Worked values: an offset of 0 gives scale 1 and alpha 1, 0.5 gives scale 0.925
                // and alpha 0.75, and any offset of 1 or more is clamped to scale 0.85 and alpha
                // 0.5.
                val maxScale = 1f
                // Linear interpolation for scale
                val scale = lerp(minScale, maxScale, 1f - pageOffset.coerceIn(0f, 1f))
                Log.d("HomeSensorGraphPager", " scale: $scale")
                // These values are set inside the graphics layer, so swiping changes only the
                // layer's drawing and does not recompose the page.
                scaleX = scale
                scaleY = scale
                alpha = lerp(
                    0.5f,
                    1f,
                    1f - pageOffset.coerceIn(0f, 1f)
                ) // Fade items further from center
            }
            .fillMaxWidth()
            .height(220.dp)
            .background(
                Brush.radialGradient(
                    colors = listOf(
                        Color(
                            ColorUtils.blendARGB(
                                MaterialTheme.colorScheme.onSurface.toArgb(),
                                MaterialTheme.colorScheme.surface.toArgb(),
                                0.8f
                            )
                        ),
                        Color(
                            ColorUtils.blendARGB(
                                MaterialTheme.colorScheme.onSurface.toArgb(),
                                MaterialTheme.colorScheme.surface.toArgb(),
                                0.97f
                            )
                        )
                    ),
                    center = Offset(200f, -30f),
                    radius = 600f
                ),
                shape = RoundedCornerShape(JlResDimens.dp28)
            )
        // The container colour is transparent so the radial gradient on the shared modifier stays
        // visible behind the content. The shadow modifier is chained after that background.
        Card(
            modifier = sensorChartItemModifier.drawColoredShadow(
                Color.Black,
                alpha = 0.1f,
                borderRadius = JlResDimens.dp32,
                shadowRadius = JlResDimens.dp16,
                offsetY = JlResDimens.dp12
            ),

            shape = RoundedCornerShape(JlResDimens.dp28),
            border = BorderStroke(
                JlResDimens.dp1, Brush.verticalGradient(
                    colors = listOf(
                        MaterialTheme.colorScheme.onSurface.copy(0.10f),
                        MaterialTheme.colorScheme.onSurface.copy(0.25f)
                    ),
                )
            ), // Subtle, themed border
            colors = CardDefaults.cardColors(containerColor = Color.Transparent)
        ) {
            // The box fills the card, which is fixed at 220 dp high and the full pager width minus
            // the horizontal content padding.
            Box(modifier = Modifier.fillMaxSize()) {

                Log.d(
                    "HomeSensorGraphPager",
                    "Chart model: size: ${activeSensorStateList.value.size} $page ${activeSensorStateList.value[page]}"
                )

                // Each page looks up its chart data manager by the sensor type of its list entry,
                // the same value used as the page key.
                HomeSensorChartItem(
                    sensorData = activeSensorStateList.value[page],
                    mChartDataManager = model.getChartDataManager(
                        activeSensorStateList.value[page].type
                    )
                )
            }
        }
    }
}
