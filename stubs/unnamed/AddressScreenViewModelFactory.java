// Stand-in for the newer Stripe address-screen view-model factory (absent from 20.47.3).
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AddressScreenViewModelFactory implements ViewModelProvider.Factory {
    private final SetupAddressLauncherDelegate delegate;

    public AddressScreenViewModelFactory(SetupAddressLauncherDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new AddressScreenViewModel(delegate);
    }
}
