/*
 * Exposes Modifier.Companion, the empty chain that other modifiers are appended to.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Compose Modifier. */
public final class EmptyUiModifier {
    public static final Modifier INSTANCE = Modifier.Companion;

    private EmptyUiModifier() {
    }
}
