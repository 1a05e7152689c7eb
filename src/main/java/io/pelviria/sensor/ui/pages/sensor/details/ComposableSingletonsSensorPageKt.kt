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
    /** lambda-1 for [SmallTopAppBar] navigation icon. */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(Icons.Rounded.KeyboardArrowLeft, "back")
    }

    /** lambda-2 for [SmallTopAppBar] actions slot. */
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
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

    /** lambda-3 for LazyColumn item spacer. */
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp16))
    }

    /** lambda-4 for LazyColumn item spacer. */
    internal val `lambda-4`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp12))
    }

    /** lambda-5 for LazyColumn item spacer. */
    internal val `lambda-5`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(JlResDimens.dp72))
    }
}
