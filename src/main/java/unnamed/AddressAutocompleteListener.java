package unnamed;

import com.stripe.android.paymentsheet.addresselement.AddressDetails;

/** Events of the address autocomplete form (query typed, address chosen, changed or failed). */
public interface AddressAutocompleteListener {
    void onQueryChanged(String query);

    void onAddressError(AddressDetails addressDetails, AddressDetails previousDetails, Throwable error);

    void onAddressSelected(AddressDetails addressDetails, AddressDetails previousDetails);

    void onAddressDeselected(AddressDetails addressDetails, AddressDetails previousDetails);

    void onAddressChanged(AddressDetails addressDetails, AddressDetails previousDetails);
}
