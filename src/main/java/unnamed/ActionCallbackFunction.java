/*
 * Wraps five unrelated callbacks in one Function1, where the int kind chooses what invoke does
 * with its argument, the captured owner and extra objects, and the boolean flag. Kind 0 adds a
 * lifecycle observer to a navigation back stack entry. Kind 1 builds payment form state for a
 * payment method code. Kind 2 configures a wallet button view, kind 3 handles a tap on linked
 * text, and any other kind sets accessibility semantics. Each branch casts its captures and
 * argument to the types it expects, so a kind paired with the wrong captures fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.ui.text.AnnotatedString.Range;

public final class ActionCallbackFunction implements Function1 {
    public final int kind;
    public final Object owner;
    public final boolean flag;
    public final Object extra;

    /**
     * Takes owner before flag. The second constructor takes flag first, and both fill the same
     * four fields.
     */
    public ActionCallbackFunction(Object owner, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                NavBackStackEntry entry = (NavBackStackEntry)this.owner;
                List list = (List)this.extra;
                EffectScope scope = (EffectScope)value;
                // The registration captures flag, list and entry and goes straight into the
                // entry's lifecycle registry observer list. The returned CleanupAction of kind 4
                // holds the entry and this same registration. The EffectScope argument is cast but
                // not otherwise used.
                LifecycleObserverRegistration registration = new LifecycleObserverRegistration(this.flag, list, entry);
                entry.lifecycleRegistry.observers.add(registration);
                return new CleanupAction(4, entry, registration);
            }
            case 1: {
                FormHelper state = (FormHelper)this.owner;
                FormExtra extra = (FormExtra)this.extra;
                String key = (String)value;
                // A null code throws NullPointerException here, before any form state is read.
                key.getClass();
                PaymentMethodMetadata metadata = state.metadata;
                PaymentSelection.New selection = ((SelectionHandler)state.selectionHandler).createSelection(key);
                ProviderSource providerSource = state.providerSource;
                // ViewModelCallback kinds 4, 5 and 6 wrap the callbacks object and the view model,
                // and the second and third wrappers share that view model.
                ViewModelCallback callbackAction = new ViewModelCallback(state.callbacks, 4);
                EmbeddedViewModel viewModel;
                ViewModelCallback viewModelAction = new ViewModelCallback(viewModel = state.viewModel, 5);
                ViewModelCallback viewModelFollowUp = new ViewModelCallback(viewModel, 6);
                HelperCallback helperCallback = new HelperCallback(state, 1);
                HelperAction helperAction = new HelperAction(state, 1);
                metadata.getClass();
                // flag reaches FormArguments inverted, so true passes false in that slot. The
                // terms display setting is always looked up for the US bank account type, whatever
                // code was passed.
                return PaymentSheetStateFactory.fromMetadata(metadata, key, new FormArguments(false, metadata.getShippingDetails(), selection, providerSource, !this.flag, metadata.termsDisplayForType(PaymentMethod.Type.USBankAccount), callbackAction, helperCallback, new FormExtraProvider(extra), viewModelAction, new ResultMapper(22), viewModelFollowUp, helperAction));
            }
            case 2: {
                Integer height = (Integer)this.owner;
                Function0 onClick = (Function0)this.extra;
                WalletButtonView button = (WalletButtonView)value;
                button.getClass();
                // If no matching child is found, the height step is skipped, but alpha, enabled
                // state and listener are still applied.
                View view = EmptyValue.findChild(button, 2);
                if (view != null) {
                    // A null height leaves the child's current minimum height as it is.
                    view.setMinimumHeight(height != null ? height.intValue() : view.getMinimumHeight());
                }
                boolean enabled = this.flag;
                // A disabled button is drawn at half opacity and loses its click listener, so
                // onClick can fire only while the button is enabled.
                button.setAlpha(enabled ? 1.0F : 0.5F);
                button.setEnabled(enabled);
                if (enabled) {
                    button.setOnClickListener(new InvokeClickListener(onClick, 0));
                } else {
                    button.setOnClickListener(null);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 onClick = (Function0)this.owner;
                Context context = (Context)this.extra;
                List list = (List)value;
                list.getClass();
                // With flag false the tap is ignored: onClick does not run and no link opens.
                if (this.flag) {
                    onClick.invoke();
                    // Open the first linked span in a browser
                    Range entry = (Range)CollectionsKt.firstOrNull(list);
                    if (entry != null) {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // The range's item is cast to String and parsed as the URI. An empty range
                        // list opens nothing, but only after onClick has already run.
                        intent.setData(Uri.parse((String)entry.item));
                        context.startActivity(intent);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context)this.owner;
                State state = (State)this.extra;
                SemanticsPropertyReceiver scope = (SemanticsPropertyReceiver)value;
                scope.getClass();
                // Each run resolves the state's current value against the captured context.
                SemanticsPropertiesKt.setContentDescription(scope, ((ResolvableString)state.getValue()).resolve(context));
                // When flag is false, the text semantics are replaced with an empty
                // AnnotatedString, while the content description set above stays.
                if (!this.flag) {
                    AnnotatedString text = new AnnotatedString("");
                    AccessibilityKey accessibilityKey = SemanticsKeys.TEXT;
                    KProperty property = ComposeUtils.properties[19];
                    scope.set(accessibilityKey, text);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ActionCallbackFunction(boolean flag, Object owner, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.owner = owner;
        this.extra = extra;
    }
}
