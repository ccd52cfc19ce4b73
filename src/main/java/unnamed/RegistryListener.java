package unnamed;

import java.io.Serializable;

/** Listener of a registry; the default instance ignores every event. */
public class RegistryListener {
    public void onComplete(String domain, String key) {
    }

    public void onError(String domain, String key, Serializable payload) {
    }
}
