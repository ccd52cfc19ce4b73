/*
 * Composable lambda whose tag picks one of three bodies over the same state. Tag 0 resolves a
 * resolvable string and shows it, tag 1 resolves an optional label and returns it as text, and any
 * other tag renders the state's string directly. Tag 0 and the default take the composer and the
 * change flags and return Unit, while tag 1 returns the string or null.
 */
package unnamed;

import com.stripe.android.core.strings.IdentifierResolvableString;
import com.stripe.android.core.strings.ResolvableString;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;

public final class UiLambda implements Function2 {
  public final State state;

  public final int tag;

  public UiLambda(ValueSetter state, int tag) {
    this.tag = tag;
    this.state = state;
  }

  @Override
  public final Object invoke(Object p0, Object p1) {
    switch (this.tag) {
      case 0: {
        int changed = (Integer) p1;
        ComposerImpl composer = (ComposerImpl) p0;
        // The body runs when composer.O accepts the low change bit together with (changed & 3) !=
        // 2; otherwise composer.R() is called. For example, changed 2 gives O(0, false).
        if (composer.O(changed & 1, (changed & 3) != 2)) {
          String text = CoroutineLauncher.resolve((ResolvableString) state.getValue(), composer);
          AppSession.showText(text, null, composer, 0, 2);
        } else {
          composer.R();
        }
        return Unit.INSTANCE;
      }
      case 1: {
        ComposerImpl composer = (ComposerImpl) p0;
        composer.X(-952056317);
        // A null spec and a null label both give null text.
        IdentifierLabelSpec spec = (IdentifierLabelSpec) state.getValue();
        IdentifierResolvableString label = spec != null ? spec.getLabel() : null;
        String text = null;
        // Both branches open with an X call and close with p(false), and the outer X is closed
        // after them, so the calls stay paired whichever branch runs.
        if (label == null) {
          composer.X(1254327957);
          composer.p(false);
        } else {
          composer.X(-98085140);
          text = CoroutineLauncher.resolve(label, composer);
          composer.p(false);
        }
        composer.p(false);
        return text;
      }
      default: {
        int changed = (Integer) p1;
        ComposerImpl composer = (ComposerImpl) p0;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
          String text = (String) state.getValue();
          TextRenderer.RenderText(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        } else {
          composer.R();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
