// Stand-in for the newer Stripe address-screen view model (absent from 20.47.3): no address
// collection is available, so the form stays hidden, nothing is collected and buttons do nothing.
package unnamed;

import androidx.lifecycle.ViewModel;
import com.stripe.android.paymentsheet.addresselement.AddressElementActivityContract;
import com.stripe.android.paymentsheet.addresselement.AddressLauncher;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class AddressScreenViewModel extends ViewModel {
    /** The navigator; f holds the collected form values (none). */
    public static final class Navigator {
        public final StateFlow f = StateFlowKt.MutableStateFlow(null);
    }

    public final Navigator navigator = new Navigator();
    public final AddressElementActivityContract.Args args;
    public final StateFlow formVisibleFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final StateFlow errorFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow bottomSheetFlow = StateFlowKt.MutableStateFlow(null);
    public final StateFlow bottomSheetActionFlow = StateFlowKt.MutableStateFlow(null);
    public final AddressScreenViewModel eventReporter = this;

    public AddressScreenViewModel(SetupAddressLauncherDelegate delegate) {
        this.args = delegate != null && delegate.args != null ? delegate.args
                : new AddressElementActivityContract.Args("", new AddressLauncher.Configuration.Builder().build());
    }

    public void clickPrimaryButton(Object formValues, Object sheetState) {
    }

    public void clickSecondaryButton(Object sheetState) {
    }

    public boolean onUserCancel() {
        return false;
    }
}
