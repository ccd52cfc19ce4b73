/*
 * Holds the collaborators an address form needs: a navigator, a helper object and two value
 * providers. It has no behavior beyond storing them.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.stripe.android.paymentsheet.addresselement.AddressElementNavigator;

public final class AddressFormState extends ViewModel {
    public final AddressElementNavigator fieldUpdate;
    public final Object addressHelper;
    public final ValueProvider pendingFlow;
    public final ValueProvider stateFlow;

    public AddressFormState(AddressElementNavigator fieldUpdate, Object addressHelper, ProviderFactory6 stateFlow, ProviderFactory6 pendingFlow) {
        super();
        // Each getClass() call throws NullPointerException on a null argument, so no field is
        // assigned unless all four arguments are present.
        fieldUpdate.getClass();
        addressHelper.getClass();
        stateFlow.getClass();
        pendingFlow.getClass();
        this.fieldUpdate = fieldUpdate;
        this.addressHelper = addressHelper;
        this.stateFlow = stateFlow;
        this.pendingFlow = pendingFlow;
    }
}
