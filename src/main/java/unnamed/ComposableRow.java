package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

/** A row composable with an enabled flag and a pressed-state callback (CompositeAdapter's Content). */
public interface ComposableRow {
    void Content(boolean enabled, Function1 pressed, Composer composer, int changed);
}
