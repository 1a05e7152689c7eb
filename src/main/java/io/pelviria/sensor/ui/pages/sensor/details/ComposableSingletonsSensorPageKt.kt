package io.pelviria.sensor.ui.pages.sensor.details

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import io.pelviria.sensor.R
import io.pelviria.sensor.ui.resource.values.JlResDimens

/**
 * Composable singletons for [SensorPage] to avoid recreation of lambdas on each recomposition.
 */
@Suppress("ClassName")
internal object ComposableSingletonsSensorPageKt {
    /** The back arrow in the [SmallTopAppBar] navigation icon. */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.Rounded.KeyboardArrowLeft, "back")
    }

    /** The [SmallTopAppBar] actions slot: an invisible logo that balances the layout. */
    internal val balancingLogo: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(horizontal = JlResDimens.dp20),
            contentAlignment = Alignment.TopStart
        ) {
            // Invisible spacer to balance layout
            Image(
                modifier = Modifier
                    .alpha(0F)
                    .width(width = JlResDimens.dp32)
                    .height(height = JlResDimens.dp36),
                contentScale = ContentScale.FillBounds,
                painter = painterResource(R.drawable.pic_pelviria_logo),
                contentDescription = null
            )
        }
    }

    /** The LazyColumn spacer item above the chart. */
    internal val chartTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp16))
    }

    /** The LazyColumn spacer item between the chart and the details. */
    internal val detailsTopSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp12))
    }

    /** The LazyColumn spacer item at the bottom. */
    internal val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp72))
    }
}
