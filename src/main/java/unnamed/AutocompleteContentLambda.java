/*
 * Restart lambda for a composable: it stores every argument of one MathUtils.Content call plus
 * that call's two flag words, and when Compose invokes it with a Composer it repeats the call with
 * the same values. Keeping all arguments in final fields lets the group be re-run on its own,
 * without its parent being recomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AutocompleteContentLambda implements Function2 {
    public final Modifier modifier;
    public final ResultCallback3 resultCallback;
    public final ScopeHolder scopeHolder;
    public final LinkAppBarState appBarState;
    public final FlowConfig flowConfig;
    public final Function0 firstCallback;
    public final Function1 firstListener;
    public final Function0 secondCallback;
    public final Function1 secondListener;
    public final ThemeHolder themeHolder;
    public final Function1 thirdListener;
    public final Function2 content;
    public final Function0 thirdCallback;
    public final Function1 fourthListener;
    public final Function0 fourthCallback;
    public final Function0 fifthCallback;
    /**
     * The caller's original flag words, stored unmodified and adjusted only when invoke runs.
     */
    public final int changed;
    public final int changed1;

    public AutocompleteContentLambda(Modifier modifier3, ResultCallback3 resultCallback3, ScopeHolder scopeHolder, LinkAppBarState linkAppBarState, FlowConfig flowConfig, Function0 function0, Function1 function1, Function0 function02, Function1 function12, ThemeHolder themeHolder, Function1 function13, Function2 composableLambda2, Function0 function03, Function1 function14, Function0 function04, Function0 function05, int i, int i2) {
        this.modifier = modifier3;
        this.resultCallback = resultCallback3;
        this.scopeHolder = scopeHolder;
        this.appBarState = linkAppBarState;
        this.flowConfig = flowConfig;
        this.firstCallback = function0;
        this.firstListener = function1;
        this.secondCallback = function02;
        this.secondListener = function12;
        this.themeHolder = themeHolder;
        this.thirdListener = function13;
        this.content = composableLambda2;
        this.thirdCallback = function03;
        this.fourthListener = function14;
        this.fourthCallback = function04;
        this.fifthCallback = function05;
        this.changed = i;
        this.changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets bit 0 ORed in before BookUtils.updateChangedFlags; the second
        // word goes through without it.
        int flags = BookUtils.updateChangedFlags(this.changed | 1);
        int flags1 = BookUtils.updateChangedFlags(this.changed1);
        // Arguments go in the order the constructor received them, followed by the composer and
        // the two adjusted words, and Unit.INSTANCE is always returned.
        MathUtils.Content(this.modifier, this.resultCallback, this.scopeHolder, this.appBarState, this.flowConfig, this.firstCallback, this.firstListener, this.secondCallback, this.secondListener, this.themeHolder, this.thirdListener, this.content, this.thirdCallback, this.fourthListener, this.fourthCallback, this.fifthCallback, composer, flags, flags1);
        return Unit.INSTANCE;
    }
}
