/*
 * Builds an address autocomplete screen in Jetpack Compose from a chain of composable functions,
 * each taking a Composer and an int of change flags. AutocompleteRoute gets a FormController view
 * model built from an api key and context provider. AutocompleteContent fills a theme-dependent
 * default and starts an effect, and AutocompleteSheet or AutocompleteBody collect the controller's
 * predictions and loading flows and bind its methods as callbacks. Both end in
 * AutocompleteResults, directly or through AutocompleteList, which passes header, bottom action
 * and result content to TextFieldKt.ButtonContent. Each function registers a restart lambda
 * carrying its own arguments so Compose can re-run it alone.
 */
package unnamed;

import com.stripe.android.paymentsheet.addresselement.AutocompleteAppearanceContext;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;
import javax.inject.Provider;
import io.reactivex.rxjava3.exceptions.Exceptions;
import androidx.compose.runtime.EffectsKt;

public abstract class AutocompleteComposables {
    /**
     * Gets the FormController from the nearest ViewModelStoreOwner, through a factory holding a
     * logger that carries the query and context provider, and hands it with the navigator to
     * AutocompleteContent.
     */
    public static final void AutocompleteRoute(Provider contextProvider, AddressElementNavigator navController, String apiKey, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(contextProvider, "");
        Intrinsics.checkNotNullParameter(navController, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-597861359);
        // Flags use three bits per parameter: 4 when Compose reports the first parameter changed
        // and 2 when not, then 32/16 and 256/128 for the next two, all ORed with the caller's
        // flags in i.
        int i2 = (composer2.changedInstance(contextProvider) ? 4 : 2) | i | (composer2.changed(navController) ? 32 : 16) | (composer2.changed(apiKey) ? 256 : 128);
        // 146 is 2|16|128, every parameter marked unchanged; composer2.O gets bit 0 and whether
        // the masked flags differ from that pattern, and when it returns false the group is
        // skipped and the earlier output kept.
        if (composer2.O(i2 & 1, (i2 & 147) != 146)) {
            AutocompleteQuery query = new AutocompleteQuery(apiKey);
            Object companion = AppEventsLogger.Companion;
            AppEventsLogger logger = new AppEventsLogger();
            logger.contextProvider = contextProvider;
            logger.query = query;
            com.stripe.android.paymentsheet.addresselement.c0 factory = new com.stripe.android.paymentsheet.addresselement.c0(logger);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.getCurrent(composer2);
            // Without a store owner there is nowhere to keep the view model, so throwIllegalState
            // is called and the function returns at once.
            if (owner == null) {
                LogConsumerFunction.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // Owners that expose default creation extras pass them to the lookup; any other owner
            // falls back to CreationExtrasEmpty.INSTANCE.
            CreationExtras defaultViewModelCreationExtras = owner instanceof HasCreationExtras ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : CreationExtrasEmpty.INSTANCE;
            FormController formController = (FormController) ViewModelLookup.viewModel(Reflection.getOrCreateKotlinClass(FormController.class), owner, null, factory, defaultViewModelCreationExtras, composer2);
            // i2 & 112 keeps only navController's bits (16, 32, 64), which are also the second
            // slot of AutocompleteContent; bit 0 is clear, so AutocompleteContent computes its own
            // default instead of using the null passed.
            AutocompleteContent(formController, navController, null, composer2, i2 & 112);
        } else {
            composer2.skipToGroupEnd();
        }
        // A returned scope gets a ComposableLambdaDispatcher holding the same arguments and the
        // caller's original flags i, so this group can be re-run by itself.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher(contextProvider, navController, apiKey, i, 8));
        }
    }

    /**
     * Resolves num when the caller left it defaulted, remembers and launches an effect tied to
     * formController and fieldUpdate, and renders AutocompleteSheet with the background() of the
     * TextFieldColors provided through TextFieldColorDefaults.LocalTextSelectionColors.
     */
    public static final void AutocompleteContent(FormController formController, AddressElementNavigator fieldUpdate, Integer num, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(formController, "");
        Intrinsics.checkNotNullParameter(fieldUpdate, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1164200668);
        // The third slot is forced to 128 instead of being compared, so num never counts as
        // changed here.
        int i2 = (composer2.changedInstance(formController) ? 4 : 2) | i | (composer2.changed(fieldUpdate) ? 32 : 16) | 128;
        Integer num2;
        if (composer2.O(i2 & 1, (i2 & 147) != 146)) {
            composer2.startDefaults();
            int i3;
            // When bit 0 of the incoming flags is set and the stored defaults are still valid, the
            // default block is skipped and the caller's num is kept.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                // -897 is ~896, clearing bits 128, 256 and 512, the third slot, since those flags
                // no longer describe the num actually used.
                i3 = i2 & -897;
                num2 = num;
            } else {
                Boolean bool = (Boolean) composer2.consume(ThemeUtils.darkModeLocal);
                boolean isDark;
                // No value was provided through ThemeUtils.darkModeLocal, so the dark flag comes
                // from Exceptions.isDarkTheme; a provided Boolean is used as it is.
                if (bool == null) {
                    composer2.X(95136366);
                    isDark = Exceptions.isDarkTheme(composer2);
                    composer2.p(false);
                } else {
                    composer2.X(95135312);
                    composer2.p(false);
                    isDark = bool;
                }
                num2 = DerivedStates.valueForTheme(isDark, new IntSetter(14));
                i3 = i2 & -897;
            }
            composer2.endDefaults();
            // (i3 & 112) == 32 is true when fieldUpdate's slot says changed, so the effect lambda
            // is rebuilt when either the controller instance or the navigator changes.
            boolean invalid = composer2.changedInstance(formController) | ((i3 & 112) == 32);
            Object effect = composer2.rememberedValue();
            // The lambda is also built while the slot still holds SharedValues.SPEC, as on first
            // composition, and is then stored for reuse.
            if (invalid || effect == SharedValues.SPEC) {
                effect = new SuspendTaskLambda(formController, fieldUpdate, null, 7);
                composer2.updateRememberedValue(effect);
            }
            // The key is the constant Unit.INSTANCE, so the effect starts when this call enters
            // the composition and is not relaunched by recomposition, even after a new lambda is
            // remembered.
            EffectsKt.LaunchedEffect(composer2, (Function2) effect, Unit.INSTANCE);
            // 24960 is 128|256|8192|16384, filling the third and fifth slots of AutocompleteSheet,
            // which hold its constant false and fixed header, so it does not compare them again.
            AutocompleteSheet(formController, num2, ((TextFieldColors) composer2.consume(TextFieldColorDefaults.LocalTextSelectionColors)).background(), composer2, (i3 & 14) | 24960);
        } else {
            composer2.skipToGroupEnd();
            num2 = num;
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher(formController, fieldUpdate, num2, i, 6));
        }
    }

    /**
     * Collects the controller's predictions and loading flows as state and feeds them, the text
     * field controller and three callbacks bound to its methods into AutocompleteList.
     */
    public static final void AutocompleteBody(FormController formController, AutocompleteAppearanceContext autocompleteAppearanceContext, Integer num, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(formController, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(154747508);
        int i2 = i | (composer2.changedInstance(formController) ? 4 : 2) | (composer2.changed(autocompleteAppearanceContext) ? 32 : 16) | (composer2.changed(num) ? 256 : 128);
        // The skip pattern 1170 = 2|16|128|1024 also covers a fourth slot, which only the caller's
        // i can set.
        if (composer2.O(i2 & 1, ((i2 & 1171) == 1170) ^ true)) {
            ValueHolder predictionsState = ServerConfig.collectAsState(formController.predictions, composer2, 0);
            ValueHolder loadingState = ServerConfig.collectAsState(formController.loading, composer2, 0);
            TextFieldController textFieldController = formController.textFieldController;
            boolean changedBack = composer2.changedInstance(formController);
            Object backAction = composer2.rememberedValue();
            // Each callback is a bound reference to a FormController method, rebuilt only when the
            // controller instance changes or the slot is still empty, so AutocompleteList gets the
            // same lambdas across recompositions.
            if (changedBack || backAction == SharedValues.SPEC) {
                backAction = new DelegatedAction(0, formController, FormController.class, "onBackPressed", "onBackPressed()V", 0, 5);
                composer2.updateRememberedValue(backAction);
            }
            Function0 function0 = (Function0) ((KFunction) backAction);
            boolean changedManual = composer2.changedInstance(formController);
            Object manualAction = composer2.rememberedValue();
            if (changedManual || manualAction == SharedValues.SPEC) {
                manualAction = new DelegatedAction(0, formController, FormController.class, "onEnterAddressManually", "onEnterAddressManually()V", 0, 6);
                composer2.updateRememberedValue(manualAction);
            }
            Function0 function02 = (Function0) ((KFunction) manualAction);
            boolean changedSelect = composer2.changedInstance(formController);
            Object selectAction = composer2.rememberedValue();
            if (changedSelect || selectAction == SharedValues.SPEC) {
                selectAction = new FunctionAdapter(1, formController, FormController.class, "selectPrediction", "selectPrediction(Lcom/stripe/android/ui/core/elements/autocomplete/model/AutocompletePrediction;)V", 0, 2);
                composer2.updateRememberedValue(selectAction);
            }
            // (i2 << 3) & 7168 moves num from the third slot to the fourth, (i2 << 9) & 57344
            // moves the appearance context from the second to the fifth, and 196608 fills the slot
            // of the constant true so it is not compared.
            AutocompleteList((List) predictionsState.getValue(), ((Boolean) loadingState.getValue()).booleanValue(), textFieldController, num, autocompleteAppearanceContext, function0, function02, (Function1) ((KFunction) selectAction), composer2, ((i2 << 3) & 7168) | 512 | ((i2 << 9) & 57344) | 196608);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambdaDispatcher(formController, autocompleteAppearanceContext, num, i, 7));
        }
    }

    /**
     * Reads the background colour from the appearance context and wraps the context in a
     * remembered header lambda, then delegates to AutocompleteResults with the header flag fixed
     * to true.
     */
    public static final void AutocompleteList(List list, boolean z, TextFieldController textFieldController, Integer num, AutocompleteAppearanceContext autocompleteAppearanceContext, Function0 function0, Function0 function02, Function1 function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textFieldController, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function1, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1440495536);
        int i2;
        // A slot is compared only when the caller left its bits zero; otherwise the caller's
        // verdict is kept, so with i & 6 nonzero the list is not compared again.
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(textFieldController) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(num) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // Bit 32768 of the caller's flags picks identity comparison (changedInstance) over
            // equality (changed) for the appearance context.
            i2 |= ((i & 32768) == 0 ? composer2.changed(autocompleteAppearanceContext) : composer2.changedInstance(autocompleteAppearanceContext)) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer2.changed(true) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer2.changedInstance(function0) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer2.changedInstance(function02) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer2.changedInstance(function1) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine unchanged marks 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432, one per slot.
        if (composer2.O(i2 & 1, (i2 & 38347923) != 38347922)) {
            // (i2 >> 12) & 14 moves the context's slot (bits 13 to 15) down to bits 1 to 3, the
            // first slot of getBackgroundColor.
            long backgroundColor = autocompleteAppearanceContext.getBackgroundColor(composer2, (i2 >> 12) & 14);
            ComposableLambdaImpl header = ComposeHelpersKt.rememberDerivedState(847752627, new AutocompleteContextLambda(autocompleteAppearanceContext, 1), composer2);
            int i4 = i2 << 3;
            // i4 = i2 << 3 shifts the three callbacks one slot up because AutocompleteResults
            // takes colour and header ahead of them; function0's 1572864 becomes 12582912, inside
            // mask 29360128. 1572864 marks the header slot as given, and i2 & 458752 passes the
            // true flag's slot as is.
            AutocompleteResults(list, z, textFieldController, num, backgroundColor, true, header, function0, function02, function1, composer2, (i2 & 14) | 1572864 | (i2 & 112) | (i2 & 896) | (i2 & 7168) | (i2 & 458752) | (i4 & 29360128) | (i4 & 234881024) | (i4 & 1879048192));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AutocompleteListUpdate(list, z, textFieldController, num, autocompleteAppearanceContext, function0, function02, function1, i));
        }
    }

    /**
     * Collects the text field's value as state and passes three remembered lambdas to
     * TextFieldKt.ButtonContent: one from header, z2 and function0, one from function02, and one
     * from the loading flag, predictions, text field, its state, num and function1; j goes in as
     * one of its long arguments.
     */
    public static final void AutocompleteResults(List list, boolean z, TextFieldController textFieldController, Integer num, long j, boolean z2, ComposableLambdaImpl header, Function0 function0, Function0 function02, Function1 function1, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textFieldController, "");
        Intrinsics.checkNotNullParameter(function0, "");
        Intrinsics.checkNotNullParameter(function02, "");
        Intrinsics.checkNotNullParameter(function1, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(266972303);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(list) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(textFieldController) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(num) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composer2.changed(j) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composer2.changed(z2) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composer2.changedInstance(header) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composer2.changedInstance(function0) ? 8388608 : 4194304;
        }
        if ((i & 100663296) == 0) {
            i2 |= composer2.changedInstance(function02) ? 67108864 : 33554432;
        }
        if ((i & 805306368) == 0) {
            i2 |= composer2.changedInstance(function1) ? 536870912 : 268435456;
        }
        // 306783378 is the nine-slot pattern 38347922 plus 268435456 for the tenth slot.
        if (composer2.O(i2 & 1, (i2 & 306783379) != 306783378)) {
            ValueHolder fieldState = ServerConfig.collectAsState(textFieldController.fieldValue(), composer2, 0);
            TextFieldKt.ButtonContent(null, null, ComposeHelpersKt.rememberDerivedState(1403760426, new AutocompleteHeaderLambda(header, z2, function0), composer2), ComposeHelpersKt.rememberDerivedState(-200243447, new ScreenContentLambda2(function02, 0), composer2), null, null, 0, false, null, 0.0f, 0L, 0L, 0L, j, 0L, ComposeHelpersKt.rememberDerivedState(138753041, new AutocompleteResultsLambda(z, list, textFieldController, fieldState, num, function1), composer2), composer2, 3456, ((i2 << 3) & 458752) | 12582912, 98291);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AutocompleteResultsUpdate(list, z, textFieldController, num, j, z2, header, function0, function02, function1, i));
        }
    }

    /**
     * Works like AutocompleteBody, but sends a fixed header, the colour j and the header flag
     * false straight to AutocompleteResults.
     */
    public static final void AutocompleteSheet(FormController formController, Integer num, long j, Composer composer, int i) {
        // The header is always AbstractWindowTransition.headerContent, yet it still gets the fifth
        // flag slot below.
        ComposableLambdaImpl header = AbstractWindowTransition.headerContent;
        Intrinsics.checkNotNullParameter(formController, "");
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1283797203);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer2.changedInstance(formController) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changed(num) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changed(false) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer2.changed(j) ? 2048 : 1024;
        }
        int i3 = (i & 24576) == 0 ? i2 | (composer2.changedInstance(header) ? 16384 : 8192) : i2;
        if (composer2.O(i3 & 1, (i3 & 9363) != 9362)) {
            ValueHolder predictionsState = ServerConfig.collectAsState(formController.predictions, composer2, 0);
            ValueHolder loadingState = ServerConfig.collectAsState(formController.loading, composer2, 0);
            List value = (List) predictionsState.getValue();
            // Unboxing the loading state's Boolean throws NullPointerException if the value is
            // null.
            boolean loading = (Boolean) loadingState.getValue();
            TextFieldController textFieldController = formController.textFieldController;
            boolean changedBack = composer2.changedInstance(formController);
            Object backAction = composer2.rememberedValue();
            if (changedBack || backAction == SharedValues.SPEC) {
                backAction = new DelegatedAction(0, formController, FormController.class, "onBackPressed", "onBackPressed()V", 0, 7);
                composer2.updateRememberedValue(backAction);
            }
            Function0 function0 = (Function0) ((KFunction) backAction);
            boolean changedManual = composer2.changedInstance(formController);
            Object manualAction = composer2.rememberedValue();
            if (changedManual || manualAction == SharedValues.SPEC) {
                manualAction = new DelegatedAction(0, formController, FormController.class, "onEnterAddressManually", "onEnterAddressManually()V", 0, 8);
                composer2.updateRememberedValue(manualAction);
            }
            Function0 function02 = (Function0) ((KFunction) manualAction);
            boolean changedSelect = composer2.changedInstance(formController);
            Object selectAction = composer2.rememberedValue();
            if (changedSelect || selectAction == SharedValues.SPEC) {
                selectAction = new FunctionAdapter(1, formController, FormController.class, "selectPrediction", "selectPrediction(Lcom/stripe/android/ui/core/elements/autocomplete/model/AutocompletePrediction;)V", 0, 3);
                composer2.updateRememberedValue(selectAction);
            }
            Function1 function1 = (Function1) ((KFunction) selectAction);
            int i4 = i3 << 6;
            // i4 = i3 << 6 moves num from slot 1 to slot 3 (mask 7168) and the header from slot 4
            // to slot 6 (mask 3670016); (i3 << 3) & 57344 moves j from slot 3 to 4 and (i3 << 9) &
            // 458752 moves the false flag from slot 2 to 5.
            AutocompleteResults(value, loading, textFieldController, num, j, false, header, function0, function02, function1, composer2, (i4 & 7168) | 512 | ((i3 << 3) & 57344) | ((i3 << 9) & 458752) | (i4 & 3670016));
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AutocompleteSheetUpdate(formController, num, j, i));
        }
    }
}
