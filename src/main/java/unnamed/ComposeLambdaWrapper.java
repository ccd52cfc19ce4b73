/*
 * Packs the arguments of one of several composable calls into a single two-argument callable that
 * the composer can call again with a Composer and a boxed Integer of change flags. The int kind
 * chooses the call, and enabled, changedFlags and three untyped slots hold its arguments. Each
 * branch of invoke casts the slots back to the types its target needs. Some constructors hard-code
 * the kind and fill the slots for one target, while the other two take the kind from the caller.
 */
package unnamed;

import com.stripe.android.model.LinkBrand;
import com.stripe.android.uicore.elements.FormFieldId;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.paymentsheet.state.LinkState;

public final class ComposeLambdaWrapper implements TwoArgCallable {

    // Selects which composable call invoke() forwards to
    public final int kind;
    /**
     * Boolean passed on by every branch except case 1, where it chooses between rendering the
     * items and rendering the text fallback.
     */
    public final boolean enabled;
    /**
     * Most branches OR this with 1 and pass the result through updateChangedFlags; case 1 passes
     * it as the text argument, and cases 7 and 9 pass it as a separate argument next to constant
     * flags.
     */
    public final int changedFlags;
    /**
     * Untyped slots whose types depend on kind; invoke restores them by cast, so a slot filled
     * with the wrong type fails with ClassCastException only when the composer calls invoke.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The caller chooses kind; the Set lands in secondary and the IdentifierSpec in tertiary,
     * which is the layout cases 3 and 6 read.
     */
    public ComposeLambdaWrapper(ErrorState state, boolean enabled, Set itemCountText, IdentifierSpec controller, int changedFlags, int kind) {
        this.kind = kind;
        this.primary = state;
        this.enabled = enabled;
        this.secondary = itemCountText;
        this.tertiary = controller;
        this.changedFlags = changedFlags;
    }

    /**
     * Argument o is the Composer and o2 the boxed flags; every branch returns Unit.INSTANCE to
     * satisfy the Object return type.
     */
    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                FormElementController formElementController = (FormElementController) this.primary;
                IdentifierSpec formFieldId = (IdentifierSpec) this.tertiary;
                Modifier modifierSource = (Modifier) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // o2 is only null-checked through getClass; the flags used come from the stored
                // value with bit 0 set, so a stored 6 becomes 7 before updateChangedFlags.
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                ComposeHelpersKt.renderFormField(this.enabled, formElementController, formFieldId, modifierSource, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                List items = (List) this.tertiary;
                ItemsState state = (ItemsState) this.primary;
                Function1 navigateToPerson = (Function1) this.secondary;
                Composer composer = (Composer) o;
                int intValue = (Integer) o2;
                // Only the low two bits of o2 decide this: 2 gives false, so shouldExecute may
                // report that the group can be skipped, while 0, 1 or 3 give true; bit 0 is passed
                // separately.
                boolean shouldRecompose = (intValue & 3) != 2;

                // When shouldExecute is false, skipToGroupEnd keeps what this group emitted last
                // time instead of rendering again.
                if (((ComposerImpl) composer).shouldExecute(shouldRecompose, intValue & 1)) {
                    // Each branch opens a replace group with its own key and closes it with
                    // end(false), so flipping enabled replaces the previous branch's content
                    // rather than reusing its slots; removing either end would unbalance the
                    // groups.
                    if (enabled) {
                        ((ComposerImpl) composer).startReplaceGroup(1694465003);
                        BookUtils.renderItems(state, items, navigateToPerson, composer, 0);
                        ((ComposerImpl) composer).end(false);
                    } else {
                        ((ComposerImpl) composer).startReplaceGroup(1694717498);
                        // Here changedFlags is passed as renderText's first argument, not as
                        // change flags.
                        StringResources.renderText(changedFlags, null, AlignmentDefaults.standard, EmptyModifier.INSTANCE, composer, 3504);
                        ((ComposerImpl) composer).end(false);
                    }
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 2: {
                // The slot layout TriState, Modifier, Repository is what the kind-2 constructor
                // stores.
                TriState triState = (TriState) this.primary;
                Modifier modifierSource = (Modifier) this.secondary;
                Repository repository = (Repository) this.tertiary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                TriStateRenderer.render(this.enabled, triState, modifierSource, repository, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                SpecFormElement specElement = (SpecFormElement) this.primary;
                Set set = (Set) this.secondary;
                IdentifierSpec formFieldId = (IdentifierSpec) this.tertiary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                specElement.renderContent(this.enabled, set, formFieldId, composer, changed);
                return Unit.INSTANCE;
            }
            case 4: {
                // Matches the kind-4 constructor: url in primary, LinkState in tertiary, the
                // navigation function in secondary, and enabled carrying modalMode.
                String str = (String) this.primary;
                LinkState state = (LinkState) this.tertiary;
                Function1 navigateToUrl = (Function1) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                UrlContentRenderer.render(str, enabled, state, navigateToUrl, composer, changed);
                return Unit.INSTANCE;
            }

            case 5: {
                // Matches the kind-5 constructor, which stores its colour scheme in tertiary and
                // the LinkBrand in secondary.
                ScreenState screenState = (ScreenState) this.primary;
                ThemeColors listState = (ThemeColors) this.tertiary;
                LinkBrand linkBrand = (LinkBrand) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                LinkBrandRenderer.render(screenState, listState, linkBrand, enabled, composer, changed);
                return Unit.INSTANCE;
            }
            case 6: {
                LinkFormElement formElement = (LinkFormElement) this.primary;
                Set set = (Set) this.secondary;
                IdentifierSpec formFieldId = (IdentifierSpec) this.tertiary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                formElement.renderContent(this.enabled, set, formFieldId, composer, changed);
                return Unit.INSTANCE;
            }
            case 7: {
                TextInputController textFieldController = (TextInputController) this.primary;
                InputStep inputStep = (InputStep) this.tertiary;
                FocusHandle focusRequester = (FocusHandle) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // Flags here start from the constant 1 rather than from the stored value, which
                // render receives as its own argument.
                int changed = BookUtils.updateChangedFlags(1);
                InputStepRenderer.render(this.enabled, textFieldController, inputStep, this.changedFlags, focusRequester, composer, changed);
                return Unit.INSTANCE;
            }
            case 8: {
                SelectionState selectionState = (SelectionState) this.primary;
                ItemId id = (ItemId) this.tertiary;
                ActionHandler openBookDetail = (ActionHandler) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                DetailRenderer.render(this.enabled, selectionState, id, openBookDetail, composer, changed);
                return Unit.INSTANCE;
            }
            case 9: {
                UiState uiState = (UiState) this.primary;
                Route navController = (Route) this.tertiary;
                ComposableLambdaImpl self = (ComposableLambdaImpl) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                // A constant replaces the stored flags, which go to render as its last argument;
                // the slots match the kind-9 constructor, with the ComposableLambdaImpl in
                // secondary.
                int changed = BookUtils.updateChangedFlags(3073);
                CoroutineLauncher.render(uiState, navController, this.enabled, self, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 9, for example 10; the slots must then hold a
            // LinkBrand in primary, a ComposableLambdaImpl in secondary and an ActionHandler in
            // tertiary.
            default: {
                LinkBrand linkBrand = (LinkBrand) this.primary;
                ActionHandler actionHandler = (ActionHandler) this.tertiary;
                ComposableLambdaImpl composerState = (ComposableLambdaImpl) this.secondary;
                Composer composer = (Composer) o;
                ((Integer) o2).getClass();
                int changed = BookUtils.updateChangedFlags(this.changedFlags | 1);
                LinkBrandHeader.render(this.enabled, linkBrand, actionHandler, composerState, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Parameters come in the order primary, tertiary, secondary rather than slot order, so
     * swapping the last two objects breaks the casts in invoke. Kinds 0, 1, 3, 6, 8 and the
     * default have no constructor that hard-codes them and are built through this one or the
     * first.
     */
    public ComposeLambdaWrapper(boolean enabled, Object primary, Object tertiary, Object secondary, int changedFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 9: uiState, navController and self go to primary, tertiary and secondary.
     */
    public ComposeLambdaWrapper(UiState uiState, Route navController, boolean enabled, ComposableLambdaImpl self, int changed, int changedFlags) {
        this.kind = 9;
        this.primary = uiState;
        this.tertiary = navController;
        this.enabled = enabled;
        this.secondary = self;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 7; changedFlags here is the value case 7 forwards to render as a plain argument.
     */
    public ComposeLambdaWrapper(boolean enabled, TextInputController textFieldController, InputStep inputStep, int changedFlags, FocusHandle focusRequester, int changed) {
        this.kind = 7;
        this.enabled = enabled;
        this.primary = textFieldController;
        this.tertiary = inputStep;
        this.changedFlags = changedFlags;
        this.secondary = focusRequester;
    }

    public ComposeLambdaWrapper(ScreenState screenState, ThemeColors colorScheme, LinkBrand linkBrand, boolean enabled, int changedFlags) {
        this.kind = 5;
        this.primary = screenState;
        this.tertiary = colorScheme;
        this.secondary = linkBrand;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 4; modalMode is stored in enabled.
     */
    public ComposeLambdaWrapper(String url, boolean modalMode, LinkState state, Function1 navigateToUrl, int changedFlags) {
        this.kind = 4;
        this.primary = url;
        this.enabled = modalMode;
        this.tertiary = state;
        this.secondary = navigateToUrl;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 2; hasBookmarksPermission becomes enabled and is passed first to
     * TriStateRenderer.render.
     */
    public ComposeLambdaWrapper(boolean hasBookmarksPermission, TriState doubleTapHandler, Modifier onRequestPermission, Repository repository, int changedFlags) {
        this.kind = 2;
        this.enabled = hasBookmarksPermission;
        this.primary = doubleTapHandler;
        this.secondary = onRequestPermission;
        this.tertiary = repository;
        this.changedFlags = changedFlags;
    }
}
