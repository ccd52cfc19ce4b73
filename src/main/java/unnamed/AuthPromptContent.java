// Composable PaymentAuthLauncher re-invokes on recomposition (a text, a state, three flags and a click action).
// Nothing in the tree creates a PaymentAuthLauncher or shows what this draws, so it draws nothing.
package unnamed;

import androidx.compose.runtime.Composer;

public final class AuthPromptContent {
    private AuthPromptContent() {
    }

    public static void render(String text, AuthState state, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag,
            ActionCallback onClick, Composer composer, int changed) {
    }
}
