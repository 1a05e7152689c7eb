/*
 * Holds top-level composable lambdas for the about page: a back arrow icon and the white-text
 * contents of two buttons. The button contents are RowScope extensions, so they only run inside a
 * Row-based slot such as a button's content.
 */
package io.pelviria.sensor.ui.pages.about

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import io.pelviria.sensor.R
import io.pelviria.sensor.ui.resource.values.JlResDimens
import io.pelviria.sensor.ui.resource.values.JlResTxtStyles

internal val backIcon: @Composable () -> Unit = {
    Icon(Icons.Rounded.KeyboardArrowLeft, "back")
}

/**
 * The icon stays 24 dp, and weight(1f) gives the label all remaining row width, so the text
 * centers in that leftover space rather than across the whole button.
 */
internal val githubButtonContent: @Composable RowScope.() -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_github),
        contentDescription = "print",
        modifier = Modifier.size(JlResDimens.dp24),
        tint = Color.White,
    )
    Text(
        "Github",
        modifier = Modifier.weight(1f),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = JlResTxtStyles.h5,
    )
}

/**
 * With no icon, the weighted label fills the row and centers across the full width.
 */
internal val acmeStudioButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "Acme Studio",
        modifier = Modifier.weight(1f),
        color = Color.White,
        textAlign = TextAlign.Center,
        style = JlResTxtStyles.h5,
    )
}
