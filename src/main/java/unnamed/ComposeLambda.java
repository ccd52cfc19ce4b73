/*
 * Two-argument composable body whose kind selects one of four pieces of UI. capturedValue has two
 * roles: kinds 0 and 2 use it as the painter resource drawn by an Image. The other kinds pass it,
 * with the force bit 1 added, as changed flags to a composable they call again. Every path returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class ComposeLambda implements Function2 {
    public final int kind;
    public final int capturedValue;

    public ComposeLambda(int capturedValue, int kind) {
        this.kind = kind;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) param1;
                int flags = (Integer) param2;
                // Executes unless the low two bits equal 2; bit 1 is passed on as the force flag.
                boolean shouldRecompose = (flags & 3) != 2;
                int effectivePart = flags & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(shouldRecompose, effectivePart)) {
                    // Draws a full-width image with no content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(capturedValue, composerImpl, 0), null, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), null, ConcurrencyDefaults.defaultExecutor, 0.0f, null, composerImpl, 25016, 104);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // Re-invokes ButtonLayout with the captured flags plus the force bit, restarting
                // that composable.
                PaymentUiUtils.ButtonLayout((Composer) param1, RecomposeScopeImplKt.updateChangedFlags(capturedValue | 1));
                break;
            case 2: {
                Composer composer1 = (Composer) param1;
                int flags1 = (Integer) param2;
                boolean shouldRecompose2 = (flags1 & 3) != 2;
                int effectivePart2 = flags1 & 1;

                ComposerImpl composerImpl2 = (ComposerImpl) composer1;

                if (composerImpl2.shouldExecute(shouldRecompose2, effectivePart2)) {
                    // Draws an image sized 40 high and 56 wide, with no content description.
                    ImageKt.Image(PainterResources_androidKt.painterResource(capturedValue, composerImpl2, 0), null, ComposeBridge.widthDp(ComposeBridge.heightDp(Modifier.Companion, 40), 56), null, null, 0.0f, null, composerImpl2, 440, 56);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Uses the same restart pattern as kind 1, applied to the verification header.
                LinkVerificationUiKt.VerificationHeader((Composer) param1, RecomposeScopeImplKt.updateChangedFlags(capturedValue | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
