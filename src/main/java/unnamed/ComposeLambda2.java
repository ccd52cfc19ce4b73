/*
 * Runs one of many Compose composable bodies as a two-argument function that takes a Composer and
 * a boxed changed-flags Integer, picking the body by the kind field and casting the captured first
 * and second values to the types that body needs. Most kinds take one of two shapes. Some unbox
 * the flags, ask the composer whether the body must run, and otherwise skip to the group end.
 * Others hand both captured values straight to a renderer with fixed flags. A few kinds also
 * remember state flows and callbacks, open replace groups or emit a column layout node, and every
 * path returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.material.Typography;

import com.stripe.android.common.nfcscan.NfcScanningActivity;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.paymentsheet.PaymentOptionContract;
import com.stripe.android.paymentsheet.PaymentOptionsActivity;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetActivity;
import com.stripe.android.paymentsheet.PaymentSheetContract;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.reflect.KFunction;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingViewModel;
import com.stripe.android.paymentsheet.PaymentOptionsViewModel;
import java.lang.Object;
import kotlin.Lazy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.ui.ErrorMessageKt;
import com.stripe.android.paymentsheet.ui.PaymentSheetTopBarState;
import java.util.List;
import kotlin.LazyKt;
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingContract;

public final class ComposeLambda2 implements Function2 {
    /**
     * Selects the switch branch in invoke. The constructors set it once, and any value outside 0
     * to 28 goes to the default branch.
     */
    public final int kind;
    /**
     * Captured inputs whose real types depend on kind. For example, kind 5 expects a PaddingValues
     * here and a ComposableLambdaImpl in second. A value of the wrong type throws
     * ClassCastException at the cast inside invoke.
     */
    public final Object first;
    public final Object second;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        // Compared with composer.rememberedValue(): a slot holding this marker has nothing
        // remembered yet, so the branch computes the value and stores it with
        // updateRememberedValue before using it.
        Object spec = SharedValues.SPEC;
        // Always false, so the form (changed & 3) != 2 ? true : fallback used in several branches
        // gives the same result as plain (changed & 3) != 2.
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Typography textColors = (Typography) first;
                ComposableLambdaImpl composerState = (ComposableLambdaImpl) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Only the low two bits of the flags are tested. For example, changed 6 gives 6 &
                // 3 = 2, so shouldRun is false and the composer may skip; changed 7 gives 3, so
                // shouldRun is true. Bit 0 is passed separately as the force argument.
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The composer decides from shouldRun and the force bit whether the body runs. If
                // it doesn't run, skipToGroupEnd keeps what this group produced last time, and the
                // else branches in every case below follow the same rule.
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Draws the icon with the typography's body1 style. Its inner content is a
                    // composable lambda remembered under a fixed key, so one instance is kept
                    // across recompositions, and that lambda wraps the ComposableLambdaImpl from
                    // second.
                    ComposableHelpersKt.RenderIcon(textColors.getBody1(), ComposableLambdaKt.rememberComposableLambda(905505767, true, new ComposableWrapper(composerState, 5), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ((Integer) changedArg).intValue();
                ContentSection.render((ContentSection) first, (ComposableLambdaImpl) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 2: {
                ((Integer) changedArg).intValue();
                LayoutRenderer.render((LayoutSpec) first, (State) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 3: {
                PaymentSheet.Appearance paymentSheet$Appearance = (PaymentSheet.Appearance) first;
                NfcScanningActivity nfcScanningActivity = (NfcScanningActivity) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Cases 3, 7 and 8 share one shape: a theme or appearance wrapper around a
                // remembered lambda that builds the activity's screen from the object in second.
                int activityConstant = NfcScanningActivity.j;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Applies the appearance from first around the NFC scanning screen lambda,
                    // built for the activity in second and remembered under its own key.
                    TransactionBase.withAppearance(paymentSheet$Appearance, ComposableLambdaKt.rememberComposableLambda(1545502249, true, new ScreenLambda(nfcScanningActivity, 28), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ((Integer) changedArg).intValue();
                ListRenderer.render((ListSpec) first, (Function1) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 5: {
                PaddingValues paddingValues = (PaddingValues) first;
                ComposableLambdaImpl composerState = (ComposableLambdaImpl) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The column is padded by the PaddingValues from first, centres its children
                    // vertically and aligns them to the start.
                    Modifier modifier = PaddingKt.padding(Modifier.Companion, paddingValues);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), composerImpl, 6);
                    // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                    // halves. For example, 0x0000000100000002 gives 2 ^ 1 = 3 after the cast.
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleUtils.materializeModifier(composerImpl, modifier);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    // Node emission keeps a strict order. The reusable node is opened, then
                    // created if the composer is inserting new content or reused otherwise. Its
                    // measure policy, composition locals, key hash and modifier are set next, and
                    // only then are children composed, before endNode closes it. Setters and
                    // children apply to the node that is currently open, so they must stay inside
                    // this bracket.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerSetters.setHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.applyUpdate(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Runs the caller's column content with ColumnScopeInstance as receiver and
                    // flags 6, so whatever it emits becomes children of this node.
                    composerState.invoke(ColumnScopeInstance.INSTANCE, composerImpl, Integer.valueOf(6));
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ((Integer) changedArg).intValue();
                BannerRenderer.render((BannerSpec) first, (Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 7: {
                PaymentOptionContract.Args args = (PaymentOptionContract.Args) first;
                PaymentOptionsActivity paymentOptionsActivity = (PaymentOptionsActivity) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int activityConstant = PaymentOptionsActivity.$stable;
                // Same test as in the cases above, written without the fallback operand, with the
                // same result.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Themes the content with the appearance taken from the args' state config and
                    // hosts the payment options screen lambda for the activity in second.
                    Filters.withTheme(args.getState().getConfig().getAppearance(),
                            ComposableLambdaKt.rememberComposableLambda(-1069189913, true, new OptionsScreenLambda(paymentOptionsActivity, 0), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                PaymentSheetContract.Args args2 = (PaymentSheetContract.Args) first;
                PaymentSheetActivity paymentSheetActivity = (PaymentSheetActivity) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int activityConstant = PaymentSheetActivity.$stable;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Same shape as case 7, but the appearance comes from the sheet args' config
                    // and the inner lambda builds the sheet screen for the activity.
                    Filters.withTheme(args2.getConfig$paymentsheet_release().getAppearance(),
                            ComposableLambdaKt.rememberComposableLambda(-926783067, true, new SheetScreenLambda(paymentSheetActivity, 0), composerImpl, 54), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ((Integer) changedArg).intValue();
                ((PrimaryButtonController) first).Content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 10: {
                ((Integer) changedArg).intValue();
                ((SavedMethodsScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 11: {
                ((Integer) changedArg).intValue();
                ((FullPageLoader) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 12: {
                ((Integer) changedArg).intValue();
                ((AddAnotherScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 13: {
                ((Integer) changedArg).intValue();
                ((EditMethodScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 14: {
                ((Integer) changedArg).intValue();
                ((ManageScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 15: {
                ((Integer) changedArg).intValue();
                ((PrimaryButtonController2) first).Content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 16: {
                ((Integer) changedArg).intValue();
                ((ManageOneScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 17: {
                ((Integer) changedArg).intValue();
                ((FullPageLayout) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 18: {
                ((Integer) changedArg).intValue();
                ((FormScreen) first).content((Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(7));
                return unit;
            }
            case 19: {
                com.stripe.android.paymentsheet.r sheetState = (com.stripe.android.paymentsheet.r) first;
                ScreenScaffold scaffold = (ScreenScaffold) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Cases 19 and 20 differ only in the state type they cast first to and the
                    // ScreenMode passed, Custom here and Complete in case 20. Both pass null as
                    // the third argument and the scaffold from second.
                    ScreenMode.sheetScreen(sheetState, ScreenMode.Custom, null, scaffold, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                com.stripe.android.paymentsheet.q1 completeState = (com.stripe.android.paymentsheet.q1) first;
                ScreenScaffold scaffold = (ScreenScaffold) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    ScreenMode.sheetScreen(completeState, ScreenMode.Complete, null, scaffold, composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                PaymentOptionsViewModel paymentOptionsViewModel = (PaymentOptionsViewModel) first;
                State processingState = (MutableState) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The current screen is collected as Compose state, so a screen change
                    // recomposes this body.
                    State screenState = ServerConfig.collectAsState(paymentOptionsViewModel.getCurrentScreen(), composerImpl, 0);
                    // The top-bar flow is fetched from the view model only when the collected
                    // screen changed or nothing is remembered yet. Otherwise the same flow keeps
                    // being collected.
                    boolean screenChanged = composerImpl.changed((PaymentSheetScreen) screenState.getValue());
                    Object topBarFlow = composerImpl.rememberedValue();
                    if (screenChanged || topBarFlow == spec) {
                        topBarFlow = paymentOptionsViewModel.getTopBarState();
                        composerImpl.updateRememberedValue(topBarFlow);
                    }
                    PaymentSheetTopBarState topBarState = (PaymentSheetTopBarState) ServerConfig.collectAsState((StateFlow) topBarFlow, composerImpl, 0).getValue();
                    // Back navigation is allowed only when the back stack holds more than one
                    // entry: size 2 gives true and size 1 gives false. The stack flow is obtained
                    // through PrivateAccess.call by getter name.
                    boolean canGoBack = ((List) ((StateFlow) PrivateAccess.call(paymentOptionsViewModel, "getBackStack")).getValue()).size() > 1;
                    // The top bar is enabled while the MutableState from second holds false. It
                    // must hold a non-null Boolean, or unboxing fails.
                    boolean enabled = !(Boolean) processingState.getValue();
                    boolean instanceChanged = composerImpl.changedInstance(paymentOptionsViewModel);
                    // Remembered values are matched by their position in the composition, so this
                    // slot and the top-bar flow slot must keep their order. The navigation
                    // callback is rebuilt only when the view model instance changes, which stops
                    // it from staying bound to an old instance.
                    Object onNavigation = composerImpl.rememberedValue();
                    if (instanceChanged || onNavigation == spec) {
                        onNavigation = new ActionFunction3(paymentOptionsViewModel, 16);
                        composerImpl.updateRememberedValue(onNavigation);
                    }
                    TopBar.render(0.0F, 0, composerImpl, (Function0) (KFunction) onNavigation, topBarState, canGoBack, enabled);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                FormFieldController formFieldController = (FormFieldController) first;
                State labelState = (State) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    String label;
                    // Editable fields show the label inside a formatted string resource, with the
                    // resolved label as its only argument. Read-only fields show the resolved
                    // label alone.
                    if (formFieldController.allowsEdit) {
                        // Each branch opens a replace group with its own key, so when allowsEdit
                        // flips the composer treats the two label variants as different groups.
                        composerImpl.startReplaceGroup(-1166557942);
                        label = StringResources.format(2131886815, new Object[]{ResolvableStrings.resolve((ResolvableString) labelState.getValue(), composerImpl)}, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1166379227);
                        label = ResolvableStrings.resolve((ResolvableString) labelState.getValue(), composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                    SheetComponents.headerText(label, null, composerImpl, 0, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                PollingActivity pollingActivity = (PollingActivity) first;
                // lazyOf wraps a value that is already computed, so getViewModel is called through
                // PrivateAccess every time this branch runs, even when the body is then skipped.
                Lazy viewModelLazy = LazyKt.lazyOf(PrivateAccess.call(pollingActivity, "getViewModel"));
                State pollingState = (MutableState) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                int activityConstant = PollingActivity.$stable;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The QR code screen needs both a non-null URL derived from the activity's
                    // args and the qrCodeVisible flag of the PollingState in second. If either is
                    // missing, the polling screen is shown instead.
                    String qrCodeUrl = PollingState.qrCodeUrl((PollingContract.Args) PrivateAccess.call(pollingActivity, "getArgs"));
                    if (((PollingState) pollingState.getValue()).qrCodeVisible && qrCodeUrl != null) {
                        composerImpl.startReplaceGroup(172231591);
                        String clientSecret = ((PollingContract.Args) PrivateAccess.call(pollingActivity, "getArgs")).getClientSecret();
                        PollingViewModel viewModel = (PollingViewModel) viewModelLazy.getValue();
                        boolean instanceChanged = composerImpl.changedInstance(viewModel);
                        Object onHideQrCode = composerImpl.rememberedValue();
                        // The bound hideQrCode reference is remembered per view model instance.
                        // When the instance changes, a new reference is built, stored and used in
                        // the same pass.
                        if (instanceChanged || onHideQrCode == spec) {
                            ActionFunction3 hideQrCode = new ActionFunction3(0, viewModel, PollingViewModel.class, "hideQrCode", "hideQrCode()V", 0, 17);
                            composerImpl.updateRememberedValue(hideQrCode);
                            onHideQrCode = hideQrCode;
                        }
                        PollingState.qrCodeScreen(qrCodeUrl, clientSecret, (Function0) (KFunction) onHideQrCode, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Its own group key keeps the polling screen apart from the QR branch when
                        // visibility flips.
                        composerImpl.startReplaceGroup(172485791);
                        EmptyValue.pollingScreen((PollingViewModel) viewModelLazy.getValue(), null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                PollingViewModel viewModel = (PollingViewModel) first;
                ((Integer) changedArg).intValue();
                EmptyValue.pollingScreen(viewModel, (Modifier) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 25: {
                ((Integer) changedArg).intValue();
                PaymentUiUtils.StatusContent((ButtonState) first, (String) second, (Composer) composerArg, BookUtils.updateChangedFlags(1));
                return unit;
            }
            case 26: {
                ScreenContentHost screenContentHost = (ScreenContentHost) first;
                ReaderStateMachine readerStateMachine = (ReaderStateMachine) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // The overlay and surface flows are each fetched from the host only when the
                    // host changed or their slot is empty. Each changed() call compares against
                    // its own stored value, so the host is checked once per remembered flow.
                    boolean hostChanged = composerImpl.changed(screenContentHost);
                    Object overlayFlow = composerImpl.rememberedValue();
                    if (hostChanged || overlayFlow == spec) {
                        overlayFlow = screenContentHost.getOverlayState();
                        composerImpl.updateRememberedValue(overlayFlow);
                    }
                    State overlayState = ServerConfig.collectAsState((StateFlow) overlayFlow, composerImpl, 0);
                    boolean hostChanged2 = composerImpl.changed(screenContentHost);
                    Object surfaceFlow = composerImpl.rememberedValue();
                    if (hostChanged2 || surfaceFlow == spec) {
                        surfaceFlow = screenContentHost.getSurfaceState();
                        composerImpl.updateRememberedValue(surfaceFlow);
                    }
                    State surfaceState = ServerConfig.collectAsState((StateFlow) surfaceFlow, composerImpl, 0);
                    // The overlay flow's current value serves directly as the top-bar state.
                    PaymentSheetTopBarState topBarState = (PaymentSheetTopBarState) overlayState.getValue();
                    // Back navigation is offered only while the state machine's channel reports
                    // something pending.
                    boolean canGoBack = readerStateMachine.channel.hasPending();
                    // The bar is enabled while the surface state holds false.
                    boolean enabled = !(Boolean) surfaceState.getValue();
                    boolean instanceChanged = composerImpl.changedInstance(readerStateMachine);
                    Object onNavigation = composerImpl.rememberedValue();
                    // Rebuilt only when the state machine instance changes, so the same callback
                    // object survives recompositions with the same machine.
                    if (instanceChanged || onNavigation == spec) {
                        onNavigation = new ProviderFactory2(readerStateMachine, 7);
                        composerImpl.updateRememberedValue(onNavigation);
                    }
                    TopBar.render(0.0F, 0, composerImpl, (Function0) onNavigation, topBarState, canGoBack, enabled);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                ScreenContentHost screenContentHost2 = (ScreenContentHost) first;
                BannerContent bannerContent = (BannerContent) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Padding comes from the text-styles composition local, converted to
                    // PaddingValues, and later surrounds the error message.
                    PaddingValues insetPadding = ComponentDefaults.toPaddingValues((ComponentDefaults.TextStyles) composerImpl.consume(ComponentDefaults.localTextStyles));
                    boolean hostChanged = composerImpl.changed(screenContentHost2);
                    Object backgroundFlow = composerImpl.rememberedValue();
                    if (hostChanged || backgroundFlow == spec) {
                        backgroundFlow = screenContentHost2.getBackgroundState();
                        composerImpl.updateRememberedValue(backgroundFlow);
                    }
                    State errorState = ServerConfig.collectAsState((StateFlow) backgroundFlow, composerImpl, 0);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // With no banner, the error from the host's background flow is shown when
                    // non-null, with 16 of bottom padding and then the inset padding. A null error
                    // opens an empty group with a neighbouring key, so both paths produce one
                    // nested group.
                    if (bannerContent == null) {
                        composerImpl.startReplaceGroup(-1629886760);
                        ResolvableString resolvableString = (ResolvableString) errorState.getValue();
                        if (resolvableString == null) {
                            composerImpl.startReplaceGroup(1013117993);
                        } else {
                            composerImpl.startReplaceGroup(1013117994);
                            ErrorMessageKt.ErrorMessage(ResolvableStrings.resolve(resolvableString, composerImpl), PaddingKt.padding(ComposeBridge.paddingSides(modifier, 0.0F, 0.0F, 0.0F, 16.0F), insetPadding), composerImpl, 0, 0);
                        }
                        composerImpl.endReplaceGroup();
                    } else {
                        // With a banner present, this outer group stays empty, and the
                        // endReplaceGroup below closes whichever outer group was opened.
                        composerImpl.startReplaceGroup(1004103876);
                    }
                    composerImpl.endReplaceGroup();
                    // The banner is drawn in a second group pair, only when bannerContent is
                    // non-null, showing its title and body.
                    if (bannerContent == null) {
                        composerImpl.startReplaceGroup(1013442687);
                    } else {
                        composerImpl.startReplaceGroup(1013442688);
                        BannerContent.banner(bannerContent.title, bannerContent.body, composerImpl, 0);
                    }
                    composerImpl.endReplaceGroup();
                    // The content column wraps its content size and stacks its children from the
                    // top, aligned to the start, using the same node bracket as case 5.
                    Modifier wrapped = ModifierSizing.wrapContent(modifier, null, 3);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = BundleUtils.materializeModifier(composerImpl, wrapped);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposerSetters.setHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerSetters.applyUpdate(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    ComposerSetters.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The host's content is told whether a banner was drawn above it.
                    screenContentHost2.renderContent(bannerContent != null, composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                // Runs the ComposableLambdaImpl from second with the SheetScope from first as
                // receiver and flags 6.
                ComposableLambdaImpl composerState3 = (ComposableLambdaImpl) second;
                SheetScope sheetScope = (SheetScope) first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2 ? true : fallback;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    composerState3.invoke(sheetScope, composerImpl, Integer.valueOf(6));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any kind outside 0–28 lands here, so first and second must then be a Function3
                // and a SheetState.
                Function3 callback = (Function3) first;
                SheetState sheetState = (SheetState) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    // Calls the stored three-argument callback with the sheet state's content as
                    // its first argument, then the composer and flags 0.
                    callback.invoke(sheetState.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * General constructor. first and second must match the types that the branch chosen by kind
     * casts to.
     */
    public ComposeLambda2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind to 28, storing the lambda in second and the scope in first to match the casts in
     * that branch.
     */
    public ComposeLambda2(ComposableLambdaImpl composerState, SheetScope sheetScope) {
        this.kind = 28;
        this.second = composerState;
        this.first = sheetScope;
    }

    /**
     * Fills the same fields as the general constructor but takes kind as the last parameter.
     */
    public ComposeLambda2(Object first, Object second, int unusedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
