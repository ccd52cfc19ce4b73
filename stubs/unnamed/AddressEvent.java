// Stands for the address-element analytics events (Stripe, absent from Stripe 20.47.3); kind 0 started, 1 completed, 2 dismissed, 3 country changed.
package unnamed;

import java.util.Map;

public final class AddressEvent implements ParamsEvent {
    private static final String[] NAMES = {"mc_address_show", "mc_address_completed", "mc_address_dismissed", "mc_address_country"};
    public final AddressEventData data;
    public final int kind;

    public AddressEvent(AddressEventData data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public String getEventName() {
        return NAMES[kind];
    }

    @Override
    public Map getParams() {
        return data.toParams();
    }
}
