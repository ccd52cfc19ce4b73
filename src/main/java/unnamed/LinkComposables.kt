/*
 * Compose helpers for a dialog-style card. contentSurface draws a Surface holding a Column that
 * places the optional title and text first and the actions after them. titleAndText wraps each
 * present slot in a Box tagged "title" or "text", and a shared measure policy positions the boxes.
 * paddedBox lays out one content lambda with a SpacedRowMeasurePolicy built from its two values.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.Unit

object LinkComposables {
    val titleModifier = Modifier.padding(start = 24.dp, end = 24.dp)

    /**
     * Unlike the title, the text gets 28dp of bottom padding.
     */
    val textModifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 28.dp)

    val largeSize = 40.sp
    val mediumSize = 36.sp
    val smallSize = 38.sp

    @Composable
    fun ColumnScope.titleAndText(title: (@Composable () -> Unit)?, text: (@Composable () -> Unit)?) {
        // The layout ids let the measure policy tell the children apart; a null slot adds no Box,
        // so its id is absent.
        Layout(
            content = {
                title?.let {
                    Box(
                        modifier = titleModifier.layoutId("title").align(Alignment.Start)
                    ) {
                        it()
                    }
                }
                text?.let {
                    Box(
                        modifier = textModifier.layoutId("text").align(Alignment.Start)
                    ) {
                        it()
                    }
                }
            },
            modifier = Modifier.weight(1f, false),
            measurePolicy = remember { DialogMeasurePolicies.titleAndText }
        )
    }

    @Composable
    fun contentSurface(
        actions: @Composable () -> Unit,
        modifier: Modifier,
        title: (@Composable () -> Unit)?,
        text: (@Composable () -> Unit)?,
        shape: Shape,
        backgroundColor: Color,
        contentColor: Color
    ) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = backgroundColor,
            contentColor = contentColor
        ) {
            Column {
                titleAndText(title, text)
                actions()
            }
        }
    }

    @Composable
    fun paddedBox(
        paddingValues: Float,
        paddingValues1: Float,
        text: @Composable () -> Unit,
    ) {
        // remember has no keys, so the policy keeps the two values from the first composition.
        Layout(
            content = text,
            measurePolicy = remember { SpacedRowMeasurePolicy(paddingValues, paddingValues1) }
        )
    }
}
