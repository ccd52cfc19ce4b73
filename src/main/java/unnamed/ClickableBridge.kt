@file:JvmName("ClickableBridge")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.clickable with a given interaction source and no indication (role boxed, may be null); callable from Java. */
@JvmName("clickableOf")
fun clickableOf(source: MutableInteractionSource, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    Modifier.clickable(source, null, enabled, null, role, onClick)
