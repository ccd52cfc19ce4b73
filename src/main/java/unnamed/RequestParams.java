package unnamed;

import android.nfc.tech.IsoDep;

/**
 * Small holder passed along with a request: the mall list's owner fragment, the progress listener
 * of a service connection, the launcher of a result caller, the ISO-DEP tag of a card read, or a
 * payment-data request, each in its own field.
 */
public final class RequestParams {
    public MallFragment owner;
    public Object listener;
    public Object launcher;
    public Object tech;
    public Object request;

    public RequestParams() {
    }

    public RequestParams(MallFragment owner) {
        this.owner = owner;
    }

    public RequestParams(IsoDep tech) {
        this.tech = tech;
    }

    public RequestParams(Object request) {
        this.request = request;
    }
}
