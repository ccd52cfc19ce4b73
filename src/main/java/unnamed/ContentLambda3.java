/*
 * Composable content lambda with two shapes, selected by caseId. Case 0 emits a full-width column
 * that installs a back handler, draws the app bar from appBarState, and then the screen content.
 * It passes that content callbacks it builds and remembers from the captured functions and
 * coroutine scope. Case 1 draws nothing itself and forwards every captured value, with the
 * modifier held in scope, to LinkScreenComposables.screen. The two constructors take the same
 * kinds of values in different parameter orders and assign them to the same fields, so a caller
 * must follow the order of the constructor it picks.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode.Companion;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.Arrangement;
import java.lang.Object;

public final class ContentLambda3 implements Function2 {
    /**
     * Fixed by the constructor used: 0 for the first and 1 for the second; invoke branches on it
     * alone.
     */
    public final int caseId;
    /**
     * Holds a CoroutineScope in case 0 and a Modifier in case 1. Each branch casts it back
     * to the type its own constructor stored.
     */
    public final Object scope;
    public final EventSource2 source;
    public final LinkAppBarState appBarState;
    public final Function3 screen;
    public final Function1 onAction;
    public final Function1 onNavigate;
    public final Function1 onClose;
    public final Function2 loader;
    public final Function1 onDismiss;
    public final Function0 onBack;
    public final Function0 onCancel;
    public final Function1 onRemove;
    public final Function0 onRetry;
    public final Function0 onAddAccount;
    public final ContentState state;

    /**
     * Builds case 0; scope receives the coroutine scope that the remembered callbacks capture.
     */
    public ContentLambda3(Function3 function3, CoroutineScope coroutineScope, Function1 function1, EventSource2 eventSource2, Function1 function12, LinkAppBarState linkAppBarState, Function0 function0, Function0 function02, Function0 function03, Function2 suspendFunction2, Function1 function13, Function1 function14, Function1 function15, Function0 function04, ContentState contentState) {
        this.caseId = 0;
        this.screen = function3;
        this.scope = coroutineScope;
        this.onAction = function1;
        this.source = eventSource2;
        this.onNavigate = function12;
        this.appBarState = linkAppBarState;
        this.onBack = function0;
        this.onCancel = function02;
        this.onRetry = function03;
        this.loader = suspendFunction2;
        this.onClose = function13;
        this.onDismiss = function14;
        this.onRemove = function15;
        this.onAddAccount = function04;
        this.state = contentState;
    }

    /**
     * Builds case 1; scope receives the modifier that screen is later called with.
     */
    public ContentLambda3(Modifier modifierSource, EventSource2 eventSource2, LinkAppBarState linkAppBarState, Function3 function3, Function1 function1, Function1 function12, Function1 function13, Function2 suspendFunction2, Function1 function14, Function0 function0, Function0 function02, Function1 function15, Function0 function03, Function0 function04, ContentState contentState, int i2) {
        this.caseId = 1;
        this.scope = modifierSource;
        this.source = eventSource2;
        this.appBarState = linkAppBarState;
        this.screen = function3;
        this.onAction = function1;
        this.onNavigate = function12;
        this.onClose = function13;
        this.loader = suspendFunction2;
        this.onDismiss = function14;
        this.onBack = function0;
        this.onCancel = function02;
        this.onRemove = function15;
        this.onRetry = function03;
        this.onAddAccount = function04;
        this.state = contentState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // shouldExecute decides from the low bits of the flags whether to emit; when it
                // declines, skipToGroupEnd keeps what was emitted before.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier fillWidth = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0);
                    long j = composerImpl.compositeKeyHash;
                    // Folds the 64-bit composite key hash to 32 bits by XOR of its halves, so
                    // 0x0000000100000002 becomes 3.
                    int i2 = (int) (j ^ (j >>> 32));
                    androidx.compose.runtime.internal.a localMap = composerImpl.currentCompositionLocalMap();
                    Modifier materialized = BundleUtils.materializeModifier(composerImpl, fillWidth);
                    Updater.companion.getClass();
                    LoggerConfig loggerConfig = Companion.nodeConstructor;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused. Either way the setters below update it, and
                    // end(true) closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(loggerConfig);
                    } else {
                        composerImpl.useNode();
                    }
                    // Measure policy, locals, key hash, init and modifier are applied in this
                    // order to the node just opened.
                    ComposerSetters.set(composerImpl, Companion.setMeasurePolicy, measurePolicy);
                    ComposerSetters.set(composerImpl, Companion.setLocalMap, localMap);
                    ComposerSetters.setKeyHash(composerImpl, i2, Companion.setKeyHash);
                    ComposerSetters.runInit(composerImpl, Companion.initializer);
                    ComposerSetters.set(composerImpl, Companion.setModifier, materialized);
                    Function3 screen = this.screen;
                    Function1 onAction = this.onAction;
                    EventSource2 source = this.source;
                    Function1 onNavigate = this.onNavigate;
                    // The back-press callback is rebuilt when the screen, scope, action callback,
                    // source or navigation callback has changed, or when the slot holds the
                    // SharedValues.SPEC marker. Otherwise the remembered callback is kept, so the
                    // handler keeps the same instance across recompositions.
                    boolean changed = composerImpl.changed(screen) | composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(onAction) | composerImpl.changedInstance(source) | composerImpl.changed(onNavigate);
                    Object remembered = composerImpl.rememberedValue();
                    Object errorAction = SharedValues.SPEC;
                    if (changed || remembered == errorAction) {
                        CallbackLambda callback = new CallbackLambda(screen, coroutineScope, source, onNavigate, onAction, 3);
                        composerImpl.updateRememberedValue(callback);
                        remembered = callback;
                    }
                    BackHandling.backHandler(false, (Function0) remembered, composerImpl, 0, 1);
                    // The app bar is emitted before the content, which puts it at the top of the
                    // column.
                    AppBarComposables.appBar(this.appBarState, null, this.onBack, composerImpl, 0);
                    Function2 loader = this.loader;
                    boolean changed3 = composerImpl.changed(loader);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed3 || remembered2 == errorAction) {
                        // The loader is wrapped in an ItemCallback and remembered until the loader
                        // itself changes.
                        remembered2 = new ItemCallback(0, loader);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    Function1 function1 = (Function1) remembered2;
                    boolean changed4 = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(onAction) | composerImpl.changed(onNavigate);
                    Object remembered3 = composerImpl.rememberedValue();
                    if (changed4 || remembered3 == errorAction) {
                        // This callback depends only on the scope, the action callback and the
                        // navigation callback, so changes to other fields do not rebuild it.
                        remembered3 = new SwitchRunnable(coroutineScope, onAction, onNavigate, 11);
                        composerImpl.updateRememberedValue(remembered3);
                    }
                    LinkScreenComposables.content(source, this.onCancel, this.onRetry, function1, this.onClose, this.onDismiss, onAction, this.onRemove, this.onAddAccount, this.state, (Function0) remembered3, composerImpl, 0);
                    // Closes the column node opened by startReusableNode.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Modifier modifierSource = (Modifier) this.scope;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = BookUtils.updateChangedFlags(24577);
                // Forwards every field unchanged, plus flags derived through
                // BookUtils.updateChangedFlags from a fixed value; the incoming flags are unboxed
                // but not passed on.
                LinkScreenComposables.screen(modifierSource, this.source, this.appBarState, this.screen, this.onAction, this.onNavigate, this.onClose, this.loader, this.onDismiss, this.onBack, this.onCancel, this.onRemove, this.onRetry, this.onAddAccount, this.state, composer2, changedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
