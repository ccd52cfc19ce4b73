/*
 * Compose content for the verification screen, built in three nested levels chosen by type, each
 * carrying the same state, style and six action callbacks. Type 0 sets the dim amount of the
 * hosting dialog window and applies the Link appearance around a type 1 instance; type 1 draws a
 * surface sized with 360 and a rounded shape of 24 holding a type 2 instance; any other type
 * renders the verification body. Each level skips its group when the changed flags allow it.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import com.stripe.android.link.ui.verification.VerificationViewState;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import io.reactivex.rxjava3.exceptions.Exceptions;

public final class VerificationScreenContent implements Function2 {
    public final int type;
    public final VerificationViewState state;
    public final TextStyle callbacks;
    public final ActionCallback onEvent1;
    public final ActionCallback onEvent2;
    public final ActionCallback onEvent3;
    public final ActionCallback onEvent4;
    public final ActionCallback onEvent5;
    public final ActionCallback onEvent6;

    public VerificationScreenContent(VerificationViewState verificationViewState, TextStyle callbacks, ActionCallback onEvent1, ActionCallback onEvent2, ActionCallback onEvent3, ActionCallback onEvent4, ActionCallback onEvent5, ActionCallback onEvent6, int i) {
        this.type = i;
        this.state = verificationViewState;
        this.callbacks = callbacks;
        this.onEvent1 = onEvent1;
        this.onEvent2 = onEvent2;
        this.onEvent3 = onEvent3;
        this.onEvent4 = onEvent4;
        this.onEvent5 = onEvent5;
        this.onEvent6 = onEvent6;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object comp, Object changedObj) {
        switch (this.type) {
            case 0:
                {
                    Composer composer = (Composer) comp;
                    int changed = (Integer) changedObj;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The second argument is false only when changed & 3 equals 2: changed 2 gives
                    // false, while 0, 1 or 3 give true.
                    if (impl.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // A dark theme, as reported by isDark, dims behind the window to 0.3;
                        // otherwise to 0.8.
                        float dimAmount = Exceptions.isDark(impl) ? 0.3f : 0.8f;
                        ViewParent parent = ((View) impl.readLocal(CompositionLocals.LOCAL_VIEW)).getParent();
                        // The dim amount is applied only when the view's parent is a
                        // DialogHostLayout with a non-null window; otherwise this step is skipped
                        // and the content still renders.
                        DialogHostLayout dialogLayout = parent instanceof DialogHostLayout ? (DialogHostLayout) parent : null;
                        if (dialogLayout != null) {
                            Window window = dialogLayout.window;
                            if (window != null) {
                                window.setDimAmount(dimAmount);
                            }
                        }
                        // The next level gets a new instance with the same captured fields and
                        // type 1.
                        LinkThemeSupport.LinkAppearance(null, ComposeHelpersKt.rememberDerivedState(-160103524, new VerificationScreenContent(this.state, this.callbacks, this.onEvent1, this.onEvent2, this.onEvent3, this.onEvent4, this.onEvent5, this.onEvent6, 1), impl), impl, 48);
                    } else {
                        impl.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) comp;
                    int changed = (Integer) changedObj;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // The surface color is read from a theme composition local, and the inner
                        // content is a new type 2 instance.
                        VisibilityController.render(SizeKt.sized(EmptyModifier.INSTANCE, 360), RoundedShapes.roundedShape(24), ((LinkColorSet) impl.readLocal(LinkThemeSupport.ShapeLarge)).surfaceColor, 0L, null, 0.0f, ComposeHelpersKt.rememberDerivedState(-1889927712, new VerificationScreenContent(this.state, this.callbacks, this.onEvent1, this.onEvent2, this.onEvent3, this.onEvent4, this.onEvent5, this.onEvent6, 2), impl), impl, 1572870, 56);
                    } else {
                        impl.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
            // Every type other than 0 and 1 lands here.
            default:
                {
                    Composer composer = (Composer) comp;
                    int changed = (Integer) changedObj;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldRender(changed & 1, (changed & 3) != 2)) {
                        // Passes all eight captured values, in order, to the verification body.
                        VerificationBody.Content(this.state, this.callbacks, this.onEvent1, this.onEvent2, this.onEvent3, this.onEvent4, this.onEvent5, this.onEvent6, impl, 64);
                    } else {
                        impl.skipGroup();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
