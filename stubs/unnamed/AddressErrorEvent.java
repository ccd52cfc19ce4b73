// Stands for the address-element failure analytics event (Stripe, absent from Stripe 20.47.3).
package unnamed;

import java.util.Map;

public final class AddressErrorEvent implements ParamsEvent {
    public final AddressEventData data;
    public final Throwable error;

    public AddressErrorEvent(AddressEventData data, Throwable error) {
        this.data = data;
        this.error = error;
    }

    @Override
    public String getEventName() {
        return "mc_address_failed";
    }

    @Override
    public Map getParams() {
        Map<String, Object> params = data.toParams();
        params.put("error_message", String.valueOf(error.getMessage()));
        return params;
    }
}
