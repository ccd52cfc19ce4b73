/*
 * A Compose modifier node that passes every window insets change to its callback, which must be
 * set before the first change arrives.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.core.view.WindowInsetsCompat;

public final class CallbackHandler extends Modifier.Node implements InsetsAwareNode {
   public Function1 callback;

   @Override
   public final void onInsetsChanged(WindowInsetsCompat insets) {
      this.callback.invoke(insets);
   }
}
