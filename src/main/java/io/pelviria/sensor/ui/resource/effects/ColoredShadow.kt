package io.pelviria.sensor.ui.resource.effects

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp

/**
 * Draws a soft shadow of [color] at [alpha] behind the content: a rounded rect of the content's
 * size with [borderRadius] corners, blurred by [shadowRadius] and moved down by [offsetY].
 */
fun Modifier.drawColoredShadow(
    color: Color, alpha: Float, borderRadius: Dp, shadowRadius: Dp, offsetY: Dp
) = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = Color.Transparent.toArgb()
            setShadowLayer(shadowRadius.toPx(), 0f, offsetY.toPx(), color.copy(alpha = alpha).toArgb())
        }
        canvas.drawRoundRect(
            0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint
        )
    }
}
