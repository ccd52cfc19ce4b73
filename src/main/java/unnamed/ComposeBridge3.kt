@file:JvmName("ComposeBridge3")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun heightDp(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

fun widthDp(modifier: Modifier, dp: Float): Modifier = modifier.width(dp.dp)
