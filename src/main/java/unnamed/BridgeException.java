/*
 * An IOException subclass that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class BridgeException extends IOException {
    private static final long serialVersionUID = -4338378848813561757L;

    public BridgeException(String message) {
        super(message);
    }
}
