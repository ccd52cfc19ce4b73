/*
 * Stateless static wrappers for composable code; each forwards to a Compose runtime call or to
 * ComposeBridge, passing along the caller's composer and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Composition-local providers, bounds rounding and the selection contrast ratio. */
public final class SurfaceComposable {
    private SurfaceComposable() {
    }

    /** A remembered, tracked composable lambda for key over block. */
    public static ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        // With tracking on, the returned lambda can invalidate the scopes that invoked it when its
        // block is updated.
        return (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static IntBounds toIntBounds(ClickAction rect) {
        // Each edge rounds on its own, with halves going up: left 1.5 gives 2, right 10.4 gives
        // 10, top -1.5 gives -1.
        return new IntBounds(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right),
                Math.round(rect.bottom));
    }

    public static void provideValues(ProvidedValue[] values, Object content, Composer composer, int changed) {
        // Only the bits at 0x70, the second parameter's slot, carry over; content is second in
        // both signatures, and the first slot and the force bit are cleared.
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) content, composer, changed & 0x70);
    }

    public static void provideValue(ProvidedValue value, Object content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) content, composer, changed & 0x70);
    }

    public static float contrastRatio(long selectionColor, float alpha, long textColor, long backgroundColor) {
        return ComposeBridge.contrastRatio(selectionColor, alpha, textColor, backgroundColor);
    }
}
