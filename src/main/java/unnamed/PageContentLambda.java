/*
 * Composable body invoked as a two-argument function with a Composer and an int of changed flags.
 * It binds a key-event handler built from the back-stack entry, the selection holder and the item
 * list, and then renders tabs whose content is remembered derived state wrapping the dismiss
 * action. The handler is kept in the composer's remembered slot and is rebuilt only when the entry
 * or the selection holder changes.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;

public final class PageContentLambda implements BiAction {
    public final ShapeSource shape;
    public final NavBackStackEntry scrollState;
    public final DismissAction onDismiss;
    public final SelectionStateHolder viewState;
    public final SnapshotStateList items;

    public PageContentLambda(NavBackStackEntry backStackEntry, SelectionStateHolder selectionStateHolder, DefaultShapeSource defaultShapeSource, SnapshotStateList snapshotStateList, DismissAction dismissAction) {
        this.scrollState = backStackEntry;
        this.viewState = selectionStateHolder;
        this.shape = defaultShapeSource;
        this.items = snapshotStateList;
        this.onDismiss = dismissAction;
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object obj, Object obj2) {
        boolean changed;
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports that it can skip,
        // the whole group is skipped and nothing is rebuilt or rendered.
        if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
            ((ComposerImpl) composer).skipToGroupEnd();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The non-short-circuit | makes both changed() checks run every time, so each input is
            // compared with the composer's record even when the first already differs.
            changed = composerImpl.changed(this.scrollState) | composerImpl.changed(this.viewState);
            NavBackStackEntry backStackEntry = this.scrollState;
            SelectionStateHolder selectionStateHolder = this.viewState;
            Object rememberedValue = composerImpl.rememberedValue();
            // A new MultiPurposeFunction over the items, entry and holder is built and stored when
            // either input changed or the slot holds SharedValues.SPEC; otherwise the earlier one
            // is reused.
            if (changed || rememberedValue == SharedValues.SPEC) {
                rememberedValue = new MultiPurposeFunction(this.items, backStackEntry, selectionStateHolder, 8);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            KeyEventUtils.bindKeyEventHandler(backStackEntry, (Function1) rememberedValue, composerImpl);
            // The scroll state goes both to renderTabs and into the dismissable content, so the
            // tabs and the dismiss handling see the same back-stack entry.
            ComposeHelpersKt.renderTabs(this.scrollState, this.shape, ComposeHelpersKt.rememberDerivedState(-497631156, new DismissableContentLambda(0, this.onDismiss, this.scrollState), composerImpl), composerImpl, 384);
        }
        return Unit.INSTANCE;
    }
}
