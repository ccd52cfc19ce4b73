/*
 * Keeps one SecureRandom in a static field, shared by every caller.
 */
package unnamed;

import java.security.SecureRandom;

public abstract class SecureRandomHolder {

    public static final SecureRandom RANDOM = new SecureRandom();
}
