/*
 * Checked security exception for failed key derivation, keeping the underlying cause for the
 * caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

/** Key derivation failed. */
public class KeyDerivationException extends GeneralSecurityException {
    public KeyDerivationException(String message, Throwable cause) {
        super(message, cause);
    }
}
