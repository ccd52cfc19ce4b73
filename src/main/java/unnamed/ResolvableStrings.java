/*
 * Wraps the factory's id-based builders, and turns a ResolvableString into text using the Context
 * read from the composition's LocalContext.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import android.content.Context;
import com.stripe.android.core.strings.ResolvableString;

/** Stripe ResolvableString from a string resource, and its text in a composition (LocalContext). */
public final class ResolvableStrings {
    private ResolvableStrings() {
    }

    public static ResolvableString fromResource(int id) {
        return ResolvableStringFactory.resolvableString(id);
    }

    public static ResolvableString fromId(Object[] args, int id) {
        return ResolvableStringFactory.resolvableString(args, id);
    }

    public static String resolve(ResolvableString value, Composer composer) {
        // composer.consume reads LocalContext from the current composition, so this must be called
        // while composing.
        return value.resolve((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
    }
}
