package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** Composable content with an enabled flag and a result callback (the NFC scan button content implements it). */
public interface ContentComposable {
    void Content(boolean isEnabled, Function1 onResult, Composer composer, int changed);
}
