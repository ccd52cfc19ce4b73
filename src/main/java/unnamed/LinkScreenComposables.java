/*
 * Composable entry points for the Link screens, all sharing one restart-group shape. Each records,
 * as bit flags in dirty, whether each argument changed, and runs its body only when some flag says
 * changed or bit 0 forces it. On exit it registers a lambda that calls the same function again
 * with the same arguments. Most screens take a shared AccountStore from the parent view model,
 * build a one-initializer factory for their view-model class, resolve it from the current
 * ViewModelStoreOwner and pass it to a renderer. showLinkScreen and showPaymentMethodScreen
 * remember a coroutine scope or a click lambda instead.
 */
package unnamed;

import com.stripe.android.link.LinkAccountUpdate;
import com.stripe.android.link.LinkActivityResult;
import com.stripe.android.link.model.LinkAccount;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras.Empty;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import kotlinx.coroutines.CoroutineScope;

public abstract class LinkScreenComposables {
    /**
     * Draws the Link shell. It keeps one coroutine scope across recompositions and captures it,
     * with the screen state, content, app bar state and all callbacks, in a LinkScreenLambda that
     * LinkTheme renders.
     */
    public static final void showLinkScreen(LinkScreenState screenState, EventSource2 eventSource, LinkAppBarState appBarState, ScreenContent content, Function1 onBack, Function1 onDismiss, Function1 onSelect, Function2 onSuspend, Function1 onCancel, Function0 onPrimary, Function0 onSecondary, Function1 onNavigate, Function0 onRetry, Function0 onFinish, StringSupplier label, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(screenState, "");
        Intrinsics.checkNotNullParameter(appBarState, "");
        Intrinsics.checkNotNullParameter(onBack, "");
        Intrinsics.checkNotNullParameter(onDismiss, "");
        Intrinsics.checkNotNullParameter(onSelect, "");
        Intrinsics.checkNotNullParameter(onSuspend, "");
        Intrinsics.checkNotNullParameter(onCancel, "");
        Intrinsics.checkNotNullParameter(onPrimary, "");
        Intrinsics.checkNotNullParameter(onSecondary, "");
        Intrinsics.checkNotNullParameter(onNavigate, "");
        Intrinsics.checkNotNullParameter(onRetry, "");
        Intrinsics.checkNotNullParameter(onFinish, "");
        Intrinsics.checkNotNullParameter(label, "");
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1876002234);
        // Each argument owns a 3-bit slot starting at bit 1, so 4, 32, 256 and so on mark a slot
        // as changed and 2, 16, 128 and so on mark it unchanged. screenState fills bits 1-3,
        // eventSource bits 4-6, appBarState bits 7-9 and content bits 10-12.
        int dirty = changed;
        // screenState is compared with changed, which uses equality, while the other arguments use
        // changedInstance, which compares by identity.
        dirty |= composer2.changed(screenState) ? 4 : 2;
        dirty |= composer2.changedInstance(eventSource) ? 32 : 16;
        dirty |= composer2.changedInstance(appBarState) ? 256 : 128;
        dirty |= composer2.changedInstance(content) ? 2048 : 1024;
        dirty |= composer2.changedInstance(onDismiss) ? 131072 : 65536;
        dirty |= composer2.changedInstance(onSelect) ? 1048576 : 524288;
        dirty |= composer2.changedInstance(onSuspend) ? 8388608 : 4194304;
        dirty |= composer2.changedInstance(onCancel) ? 67108864 : 33554432;
        dirty |= composer2.changedInstance(onPrimary) ? 536870912 : 268435456;
        // One int holds only ten slots, so the last five arguments are tracked in a second word,
        // dirty1, again starting at bit 1.
        int dirty1 = composer2.changedInstance(onSecondary) ? 4 : 2;
        dirty1 |= composer2.changedInstance(onNavigate) ? 32 : 16;
        dirty1 |= composer2.changedInstance(onRetry) ? 256 : 128;
        dirty1 |= composer2.changedInstance(onFinish) ? 2048 : 1024;
        dirty1 |= composer2.changedInstance(label) ? 16384 : 8192;
        // 0x12492493 keeps bit 0 and the low bit of each slot, and 306783378 is that mask without
        // bit 0. In dirty1, 9362 = 2 + 16 + 128 + 1024 + 8192 plays the same part for its five
        // slots. The body is skipped only when both words match their all-unchanged patterns and
        // bit 0 of dirty, passed as the second argument, does not force a run.
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2493) != 9362, dirty & 1)) {
            Object value = composer2.rememberedValue();
            // The scope is created only while the remembered slot still holds the
            // SharedValues.SPEC marker. After that it is stored, so later recompositions reuse the
            // same scope.
            if (value == SharedValues.SPEC) {
                value = KeyEventUtils.createCoroutineScope(composer2);
                composer2.updateRememberedValue(value);
            }
            CoroutineScope scope = (CoroutineScope) value;
            LinkThemeKt.LinkTheme(null, ComposeHelpersKt.rememberDerivedState(-1041134006, new LinkScreenLambda(screenState, content, scope, onDismiss, eventSource, onSelect, appBarState, onSecondary, onPrimary, onRetry, onSuspend, onCancel, onBack, onNavigate, onFinish, label), composer2), composer2, 48);
        } else {
            // The inputs are unchanged and no run is forced, so the group's previous output is
            // kept.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        // A non-null scope means this group can be recomposed on its own. The registered lambda
        // calls the function again with the same arguments and the caller's original changed bits,
        // not dirty.
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentLambda3(screenState, eventSource, appBarState, content, onBack, onDismiss, onSelect, onSuspend, onCancel, onPrimary, onSecondary, onNavigate, onRetry, onFinish, label, changed));
        }
    }

    /**
     * Renders the account screen for linkAccount through an AccountViewModel built by an
     * AccountInitializer whose last argument is 0. showAccountSignUpScreen passes 1 there.
     */
    public static final void showAccountViewModelScreen(LinkAccount linkAccount, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(741299778);
        // linkAccount fills bits 1-3 and onAction bits 4-6. With changed 0 and both unchanged,
        // dirty = 2 | 16 = 18 and 18 & 0x13 = 18, so the body is skipped. If linkAccount changed,
        // dirty = 4 | 16 = 20 and 20 & 0x13 = 16, so the body runs. Bit 0 of changed forces a run
        // either way.
        int dirty = (composer2.changedInstance(linkAccount) ? 4 : 2) | changed | (composer2.changedInstance(onAction) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The parent view model and its AccountStore in field g_2 must both be present. If
            // either is null, throwIllegalState is called and nothing is rendered.
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            Intrinsics.checkNotNullParameter(onAction, "");
            // The factory holds a single initializer keyed by the AccountViewModel class.
            // Resolving that class therefore goes through this initializer with the current
            // linkAccount and onAction.
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            AccountInitializer initializer = new AccountInitializer(accountStore, linkAccount, onAction, 0);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(AccountViewModel.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // An owner that supplies default creation extras passes them on; any other owner gets
            // CreationExtras.Empty.
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            AccountViewModelRenderer.render((AccountViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AccountViewModel.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AccountScopeUpdate(linkAccount, onAction, changed, 1));
        }
    }

    /**
     * Follows the same flow as showAccountViewModelScreen, but for AccountSignUpViewModel, with
     * initializer argument 1 and LinkBrandResolver as the renderer. Its restart lambda is
     * AccountScopeUpdate with 0, where the account screen uses 1.
     */
    public static final void showAccountSignUpScreen(LinkAccount linkAccount, Function1 onAction, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(851008954);
        int dirty = (composer2.changedInstance(linkAccount) ? 4 : 2) | changed | (composer2.changedInstance(onAction) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            Intrinsics.checkNotNullParameter(onAction, "");
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            AccountInitializer initializer = new AccountInitializer(accountStore, linkAccount, onAction, 1);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(AccountSignUpViewModel.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            LinkBrandResolver.render((AccountSignUpViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AccountSignUpViewModel.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new AccountScopeUpdate(linkAccount, onAction, changed, 0));
        }
    }

    /**
     * Renders ClickableTextHelper with the label text and a remembered PaymentMethodLambda that
     * captures every callback except eventSource. The lambda is rebuilt only when one of the
     * inputs it captures is flagged as changed.
     */
    public static final void showPaymentMethodScreen(EventSource2 eventSource, Function0 onPrimary, Function0 onSecondary, Function1 onBack, Function1 onDismiss, Function1 onSelect, Function1 onCancel, Function1 onNavigate, Function0 onRetry, StringSupplier label, Function0 onFinish, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(1763365574);
        int dirty = changed;
        dirty |= composer2.changedInstance(eventSource) ? 4 : 2;
        dirty |= composer2.changedInstance(onPrimary) ? 32 : 16;
        dirty |= composer2.changedInstance(onSecondary) ? 256 : 128;
        dirty |= composer2.changedInstance(onBack) ? 2048 : 1024;
        dirty |= composer2.changedInstance(onDismiss) ? 16384 : 8192;
        dirty |= composer2.changedInstance(onSelect) ? 131072 : 65536;
        dirty |= composer2.changedInstance(onCancel) ? 1048576 : 524288;
        dirty |= composer2.changedInstance(onNavigate) ? 8388608 : 4194304;
        dirty |= composer2.changedInstance(onRetry) ? 67108864 : 33554432;
        dirty |= composer2.changedInstance(label) ? 536870912 : 268435456;
        // onFinish is the eleventh argument, so its slot opens dirty1 at bit 1.
        int dirty1 = composer2.changedInstance(onFinish) ? 4 : 2;
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2, dirty & 1)) {
            // The text is read from the supplier on every run of the body, so it follows label
            // even when the remembered lambda is reused.
            String string = label.get();
            // Each mask picks one slot and compares it with that slot's changed value. For
            // example, (dirty & 0x70) == 32 means onPrimary changed, (dirty & 0x380) == 256
            // onSecondary, (dirty & 0x1c00) == 2048 onBack, and (dirty1 & 0xe) == 4 onFinish.
            // label and onCancel are checked with changedInstance directly instead.
            boolean invalid = (dirty & 0x380) == 256 | ((dirty & 0x1c00) == 2048 | (0x1c00000 & dirty) == 8388608
                    | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32 | composer2.changedInstance(label) | (0xe000000 & dirty) == 67108864)
                    | (dirty & 0x70000) == 131072 | composer2.changedInstance(onCancel) | (dirty1 & 0xe) == 4;
            Object value = composer2.rememberedValue();
            // The lambda is built on first composition, when the slot holds SharedValues.SPEC, or
            // whenever invalid is true. Otherwise the stored instance is passed on unchanged.
            if (invalid || value == SharedValues.SPEC) {
                PaymentMethodLambda paymentMethodLambda = new PaymentMethodLambda(onBack, onNavigate, onDismiss, onPrimary, label, onRetry, onSecondary, onSelect, onCancel, onFinish);
                composer2.updateRememberedValue(paymentMethodLambda);
                value = paymentMethodLambda;
            }
            // dirty & 0xE forwards only eventSource's slot, which is also the renderer's first
            // parameter.
            ClickableTextHelper.render(eventSource, string, null, (Function1) value, composer2, dirty & 0xE);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PaymentMethodScopeUpdate(eventSource, onPrimary, onSecondary, onBack, onDismiss, onSelect, onCancel, onNavigate, onRetry, label, onFinish, changed));
        }
    }

    /**
     * Follows the same view-model flow for TextFieldManager, built by ViewModelInitializer variant
     * 8 from the store and the three callbacks, and drawn by SignUpComposablesKt.SignUpScreen.
     */
    public static final void showLinkSettingsScreen(Function1 onClose, Function1 onEdit, Function1 onSave, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-392330784);
        int dirty = (composer2.changedInstance(onClose) ? 4 : 2) | changed | (composer2.changedInstance(onEdit) ? 32 : 16) | (composer2.changedInstance(onSave) ? 256 : 128);
        // Three slots: 0x93 keeps bit 0 and the low bit of each slot, and 146 = 2 + 16 + 128 means
        // all three are unchanged.
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            int stable = TextFieldManager.stable;
            Intrinsics.checkNotNullParameter(onClose, "");
            Intrinsics.checkNotNullParameter(onEdit, "");
            Intrinsics.checkNotNullParameter(onSave, "");
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            ViewModelInitializer initializer = new ViewModelInitializer(accountStore, onClose, onEdit, onSave, 8);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(TextFieldManager.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            SignUpComposablesKt.SignUpScreen((TextFieldManager) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(TextFieldManager.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableLambdaDispatcher(onClose, onEdit, onSave, changed));
        }
    }

    /**
     * Shows the prompt through a StateOwner3 built by ViewModelInitializer variant 9 from the
     * store, onDismiss, the string and promptState, and bound by SuggestionController. string and
     * promptState use changed, which compares by equality, and onDismiss uses changedInstance.
     */
    public static final void showLinkPrompt(String string, PromptState promptState, Function1 onDismiss, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(1489488690);
        int dirty = changed | (composer2.changed(string) ? 4 : 2) | (composer2.changed(promptState) ? 32 : 16) | (composer2.changedInstance(onDismiss) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            Intrinsics.checkNotNullParameter(onDismiss, "");
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            ViewModelInitializer initializer = new ViewModelInitializer(accountStore, onDismiss, string, promptState, 9);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(StateOwner3.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            SuggestionController.bind((StateOwner3) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(StateOwner3.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ComposableLambdaDispatcher(string, promptState, onDismiss, changed, 16));
        }
    }

    /**
     * Shows verification for linkAccount through an AccountVerificationViewModel whose initializer
     * gets the store, the account, false and the three callbacks. Four slots are tracked: 0x493
     * masks them, and 1170 = 2 + 16 + 128 + 1024 is the all-unchanged value.
     */
    public static final void showLinkVerificationScreen(LinkAccount linkAccount, Function0 onSuccess, Function0 onReset, Function1 onBack, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(-1062783198);
        int dirty = changed | (composer2.changedInstance(linkAccount) ? 4 : 2) | (composer2.changedInstance(onSuccess) ? 32 : 16) | (composer2.changedInstance(onReset) ? 256 : 128) | (composer2.changedInstance(onBack) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            Intrinsics.checkNotNullParameter(onSuccess, "");
            Intrinsics.checkNotNullParameter(onReset, "");
            Intrinsics.checkNotNullParameter(onBack, "");
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            AccountVerificationInitializer initializer = new AccountVerificationInitializer(accountStore, linkAccount, false, onSuccess, onReset, onBack);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(AccountVerificationViewModel.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            ServerConfig.render((AccountVerificationViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AccountVerificationViewModel.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new VerificationScopeUpdate(linkAccount, onSuccess, onReset, onBack, changed));
        }
    }

    /**
     * Shows the wallet through a FinancialConnectionsViewModel built by ViewModelInitializer
     * variant 10 from the store, the account, onBack and onSelect. 0x12493 masks bit 0 and six
     * slots, and 74898 = 2 + 16 + 128 + 1024 + 8192 + 65536 means all six are unchanged.
     */
    public static final void showLinkWalletScreen(LinkAccount linkAccount, Function1 onBack, Function1 onSelect, Function1 onRemove, Function1 onAdd, Function0 onDone, Composer composer, int changed) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        composer2.startRestartGroup(1673804274);
        int dirty = changed | (composer2.changedInstance(linkAccount) ? 4 : 2) | (composer2.changedInstance(onBack) ? 32 : 16) | (composer2.changedInstance(onSelect) ? 256 : 128)
                | (composer2.changedInstance(onRemove) ? 2048 : 1024) | (composer2.changedInstance(onAdd) ? 16384 : 8192) | (composer2.changedInstance(onDone) ? 131072 : 65536);
        if (composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            com.stripe.android.link.n linkViewModel = StringResources.current(composer2).viewModel;
            if (linkViewModel == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            AccountStore accountStore = linkViewModel.g_2;
            if (accountStore == null) {
                LogConsumerFunction.throwIllegalState("no viewmodel in parent activity");
                return;
            }
            Intrinsics.checkNotNullParameter(onBack, "");
            Intrinsics.checkNotNullParameter(onSelect, "");
            FactoryBuilder factoryBuilder = new FactoryBuilder(0);
            // Only onBack and onSelect reach the view model; onRemove, onAdd and onDone go
            // straight to the renderer.
            ViewModelInitializer initializer = new ViewModelInitializer(10, accountStore, linkAccount, onBack, onSelect);
            factoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(FinancialConnectionsViewModel.class), initializer);
            ViewModelFactory factory2 = factoryBuilder.build();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.current(composer2);
            if (viewModelStoreOwner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            CreationExtras creationExtras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory)viewModelStoreOwner).getDefaultViewModelCreationExtras() : Empty.EMPTY;
            // dirty >> 6 moves the slots of onRemove, onAdd and onDone from bits 10-18 to bits
            // 4-12, and 0x1FF0 keeps only those bits, so they line up with the renderer's second
            // to fourth parameters. For example, onRemove changed sets 2048, and 2048 >> 6 = 32 is
            // the changed flag of the second slot.
            ComposeSheetContent.render((FinancialConnectionsViewModel) ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(FinancialConnectionsViewModel.class), viewModelStoreOwner, null, factory2, creationExtras, composer2), onRemove, onAdd,
                    onDone, composer2, dirty >> 6 & 0x1FF0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new WalletScopeUpdate(linkAccount, onBack, onSelect, onRemove, onAdd, onDone, changed));
        }
    }

    /**
     * Each call creates a new Failed result holding a fresh LinkError and LinkAccountUpdate.None.
     */
    public static final LinkActivityResult.Failed createFailedResult() {
        return new LinkActivityResult.Failed(new LinkError(), LinkAccountUpdate.None.INSTANCE);
    }

    /**
     * Returns the provider's current account when it is non-null, and otherwise the account
     * remembered for this back stack entry. The remembered value is refreshed only on first use or
     * when backStackEntry changes, so on those passes the provider runs twice.
     */
    public static final LinkAccount rememberLinkAccount(NavBackStackEntry backStackEntry, Function0 linkAccountProvider, Composer composer) {
        ComposerImpl composer2 = (ComposerImpl)composer;
        boolean invalid = composer2.changed(backStackEntry);
        Object value = composer2.rememberedValue();
        if (invalid || value == SharedValues.SPEC) {
            value = (LinkAccount) linkAccountProvider.invoke();
            composer2.updateRememberedValue(value);
        }
        LinkAccount navLinkAccount = (LinkAccount)value;
        LinkAccount linkAccount = (LinkAccount) linkAccountProvider.invoke();
        // Example: if the provider gave account A when this entry was first composed and now
        // returns null, A is returned.
        if (linkAccount == null) {
            return navLinkAccount;
        }
        return linkAccount;
    }
}
