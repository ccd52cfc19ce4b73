/*
 * Supplies the composable content for two address-entry navigation destinations, chosen by caseId.
 * Each call receives the transition scope, the back-stack entry, the Composer and a changed-flags
 * integer. Case 0 draws the manual address input screen, and any other case draws the autocomplete
 * route. Both fetch the activity's view model through PrivateAccess.call with the name
 * getViewModel each time they need it.
 */
package unnamed;

import android.os.BaseBundle;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.animation.AnimatedContentTransitionScope;
import com.stripe.android.paymentsheet.addresselement.InputAddressScreenKt;
import com.stripe.android.paymentsheet.addresselement.AddressElementViewModel;

public final class AddressElementLambda implements QuadInvoker {
    /**
     * 0 selects the input-address screen; every other value selects the autocomplete route.
     */
    public final int caseId;
    public final AddressElementActivity activity;

    public AddressElementLambda(AddressElementActivity addressElementActivity, int i) {
        this.caseId = i;
        this.activity = addressElementActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        AddressElementActivity addressElementActivity = this.activity;
        AnimatedContentTransitionScope transitionScope = (AnimatedContentTransitionScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Integer) obj4).intValue();
        int i = AddressElementActivity.$stable;
        // Calling getClass on each argument throws NullPointerException when it is null, so a
        // missing scope or entry fails here before anything is drawn.
        transitionScope.getClass();
        backStackEntry.getClass();
        switch (caseId) {
            case 0:
                InputAddressScreenKt.InputAddressScreen(((AddressElementViewModel) PrivateAccess.call(addressElementActivity, "getViewModel")).getInputAddressViewModelSubcomponentBuilderProvider(), composer, 0);
                break;
            default:
                // The country handed to autocomplete comes from the entry's argument bundle; it
                // stays null when the entry has no bundle or the bundle has no "country" key.
                BaseBundle baseBundleA = backStackEntry.getArguments();
                String country;
                if (baseBundleA != null) {
                    country = baseBundleA.getString("country");
                } else {
                    country = null;
                }
                AutocompleteComposables.AutocompleteRoute(((AddressElementViewModel) PrivateAccess.call(addressElementActivity, "getViewModel")).getAutoCompleteViewModelSubcomponentBuilderProvider(), ((AddressElementViewModel) PrivateAccess.call(addressElementActivity, "getViewModel")).getNavigator(), country, composer, 0);
                break;
        }
        return unit;
    }
}
