/*
 * Picks the customer sheet screen to compose from the state's runtime type. With the four-argument
 * constructor, a SelectScreenState goes to the select screen, an EditScreenState to the add screen
 * with the config, and a FormScreenState to the form screen; any other state composes nothing. The
 * six-argument form with kind 3 re-enters the select screen with its saved modifier and flags, as
 * a recompose-scope restart does.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

/**
 * The customer sheet's content (4 arguments): the screen for the current state. With a modifier and kind 3:
 * restarts the select payment method screen.
 */
public final class SheetLambda implements Function2, Function3 {
    private final Object state;
    private final Function1 onAction;
    private final Function1 nameProvider;
    private final SheetConfig config;
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    public SheetLambda(Object state, Function1 onAction, Function1 nameProvider, SheetConfig config) {
        this.state = state;
        this.onAction = onAction;
        this.nameProvider = nameProvider;
        this.config = config;
        this.modifier = null;
        this.changed = 0;
        this.kind = 0;
    }

    public SheetLambda(Object state, Function1 onAction, Function1 nameProvider, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.nameProvider = nameProvider;
        this.config = null;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        Composer c = (Composer) composer;
        // Kind 3 is tested first, so the cast assumes a SelectScreenState. ORing 1 into the saved
        // flags marks the call as forced, as Compose restart lambdas do.
        if (kind == 3) {
            AppSession.selectPaymentMethodScreen((SelectScreenState) state, onAction, nameProvider, modifier, c,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if (state instanceof SelectScreenState) {
            AppSession.selectPaymentMethodScreen((SelectScreenState) state, onAction, nameProvider, Modifier.Companion, c, 0);
        } else if (state instanceof EditScreenState) {
            AppSession.addPaymentMethodScreen((EditScreenState) state, onAction, config, c, 0);
        } else if (state instanceof FormScreenState) {
            AppSession.formScreen((FormScreenState) state, Modifier.Companion, c, 0);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scopeModifier, Object composer, Object changed) {
        // The three-argument form drops its first argument and composes exactly as the
        // two-argument form does.
        return invoke(composer, changed);
    }
}
