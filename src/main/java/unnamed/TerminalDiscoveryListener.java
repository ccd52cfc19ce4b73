/*
 * Declares no members; it has only what DiscoveryListener itself supplies.
 */
package unnamed;

import com.stripe.stripeterminal.external.callable.DiscoveryListener;

public final class TerminalDiscoveryListener implements DiscoveryListener {
}
