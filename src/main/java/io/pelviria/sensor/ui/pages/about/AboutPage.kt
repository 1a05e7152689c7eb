/*
 * Builds an informational page in Jetpack Compose: a Scaffold whose top bar offers back
 * navigation, over a Box holding two stacked Columns. The first Column never scrolls and shows a
 * faded, cropped image as a backdrop. The second is drawn on top of it and scrolls, holding the
 * logo, a greeting, the studio text, a community section and two buttons that open web pages. One
 * ScrollState is shared: the scrolling Column updates it and the top bar reads it to choose its
 * background. Back navigation goes only through the optional NavController, so the page also
 * renders without one.
 */
package io.pelviria.sensor.ui.pages.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumedWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SmallTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import io.pelviria.sensor.R
import io.pelviria.sensor.ui.pages.about.sections.AboutCommunity
import io.pelviria.sensor.ui.resource.values.JlResDimens
import io.pelviria.sensor.ui.resource.values.JlResShapes
import io.pelviria.sensor.ui.resource.values.JlResTxtStyles

/**
 * Takes a modifier and a nullable NavController; with a null controller the back button does
 * nothing because navigateUp is reached through a safe call.
 */
@Composable
fun AboutPage(
    modifier: Modifier = Modifier, controller: NavController? = null
) {
    // Remembered across recompositions so the scroll position survives them; the same instance is
    // passed to verticalScroll below and read in the top bar.
    val scrollState = rememberScrollState()
    // Read once here in composition, because CompositionLocals cannot be read inside the click
    // lambdas of the buttons.
    val handler = LocalUriHandler.current
    // The top bar is transparent while the content Column is scrolled to its top, and surface
    // color at 80% alpha once it is scrolled.
    Scaffold(topBar = {
        val colors: TopAppBarColors = if (scrollState.value > 0) {
            // Reading scrollState.value in this lambda makes the top bar recompose as scrolling
            // crosses zero, which switches between these two color sets.
            TopAppBarDefaults.mediumTopAppBarColors(
                containerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.80f)
            )
        } else {
            // A transparent container lets the backdrop image and gradient show through while the
            // content is at its top.
            TopAppBarDefaults.mediumTopAppBarColors(containerColor = Color.Transparent)
        }

        SmallTopAppBar(
            modifier = Modifier.padding(horizontal = JlResDimens.dp16),
            title = {
                Text(
                    text = "",
                    modifier = modifier.fillMaxWidth(),
                    style = JlResTxtStyles.h4,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface
                )
            },
            navigationIcon = {
                IconButton(onClick = {
                    controller?.navigateUp()
                }) {
                    // The back arrow only fires navigateUp; it does not pop to any fixed
                    // destination.
                    Icon(imageVector = Icons.Filled.ArrowBack, "")
                }
            },
            colors = colors
        )
    }) { paddingvalues ->
        Box(
            modifier = Modifier
                .consumedWindowInsets(paddingvalues)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.05f),
                            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.02f)
                        )
                    )
                ), contentAlignment = Alignment.TopStart
        ) {

            // Backdrop layer, drawn first so the scrolling Column below paints over it. It is not
            // scrollable, so the image stays still while the content moves.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = JlResDimens.dp32, end = JlResDimens.dp32
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Leading spacer keeps the image below the top bar; consumedWindowInsets does not
                // add padding, so without it the content would start under the bar.
                Spacer(JlResShapes.Space.h64)
                // weight(1f) gives the image all the height left after the spacer. Crop fills that
                // area and cuts off the overflow, and alpha 0.2 keeps it faint behind the text.
                Image(
                    painter = painterResource(id = R.drawable.pic_about_gradient),
                    contentDescription = null,
                    modifier = Modifier
                        .weight(1f)
                        .alpha(0.2f),
                    contentScale = ContentScale.Crop
                )

            }
            // Foreground layer; it uses the same horizontal padding as the backdrop so both line
            // up, and verticalScroll ties it to the shared scrollState.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = JlResDimens.dp32, end = JlResDimens.dp32
                    )
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // Same leading spacer as the backdrop, so the logo starts below the top bar at
                // scroll position zero.
                Spacer(JlResShapes.Space.h64)
                // Fixed square size with Fit scaling keeps the logo's aspect ratio inside the box;
                // align centers just this child, because the Column aligns to Start.
                Image(
                    painter = painterResource(id = R.drawable.pic_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .width(JlResDimens.dp64)
                        .height(JlResDimens.dp64)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )

                // Fixed gap between the logo and the greeting.
                Spacer(Modifier.height(JlResDimens.dp24))

                // The fixed 300.dp width makes long text wrap onto several centered lines instead
                // of stretching across the screen.
                Text(
                    text = "Hey, Thank you for downloading Pelviria",
                    modifier = Modifier
                        .width(300.dp)
                        .align(Alignment.CenterHorizontally),
                    style = JlResTxtStyles.h2,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface.copy(0.87f)
                )

                // A weighted spacer gets only the height left after the fixed-size children are
                // measured. It pushes the studio text, the community section and the buttons to
                // the bottom. If nothing is left, it collapses to zero and the Column scrolls.
                Spacer(Modifier.weight(1f))

                // Heading of the bottom block. It uses the same 300.dp centered width as the other
                // texts, so all the texts share one wrapping width.
                Text(
                    text = "Collaborate in Acme Studio",
                    modifier = Modifier
                        .width(300.dp)
                        .align(Alignment.CenterHorizontally),
                    style = JlResTxtStyles.h3,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface,
                )


                // Small gap that ties the heading to its subtitle below.
                Spacer(Modifier.height(JlResDimens.dp6))

                // Half alpha marks this line as secondary to the heading above it.
                Text(
                    text = "At Acme Studio we create apps for new developers.",
                    modifier = Modifier
                        .width(300.dp)
                        .align(Alignment.CenterHorizontally),
                    style = JlResTxtStyles.h5,
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                )

                // Equal 36dp gaps surround the community section, separating it from the text
                // above and the buttons below.
                Spacer(Modifier.height(JlResDimens.dp36))

                // The community section takes no parameters here and lays itself out inside this
                // Column's padding.
                AboutCommunity()

                Spacer(Modifier.height(JlResDimens.dp36))

                // Opens the repository page through the UriHandler read at the top of the page;
                // ButtonDefaults.buttonColors sets a fixed container color, so this button does
                // not follow the theme.
                ElevatedButton(
                    modifier = Modifier.height(JlResDimens.dp56),
                    shape = RoundedCornerShape(JlResDimens.dp16),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF030303)),
                    onClick = {

                        handler.openUri("https://code.example/acme-studio/pelviria-android")
                    }) {

                    // contentDescription is null because the label Text next to it already names
                    // the button.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_github),
                        contentDescription = null
                    )

                    // Fixed 8.dp gap between the icon and the label.
                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = "Github",
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // Gap between the two buttons.
                Spacer(Modifier.height(JlResDimens.dp12))

                // Same height and shape as the first button so the two match; this one opens the
                // studio's web page instead.
                ElevatedButton(
                    modifier = Modifier.height(JlResDimens.dp56),
                    shape = RoundedCornerShape(JlResDimens.dp16),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFDE1D34)),
                    onClick = {

                        handler.openUri("https://acme-studio.example/")
                    }) {


                    // Uses the PNG logo drawable as the icon; like the first button, the label
                    // names the button, so no description is set.
                    Icon(
                        painter = painterResource(id = R.drawable.pic_logo_png),
                        contentDescription = null
                    )

                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "Acme Studio",
                        fontWeight = FontWeight.SemiBold
                    )
                }

                // Bottom spacer keeps the last button clear of the screen edge when the Column is
                // scrolled to its end.
                Spacer(Modifier.height(JlResDimens.dp28))


            }
        }
    }


}
