// Stand-in for Stripe Terminal's DiscoveryListener (Stripe Terminal is not served); no reader is ever discovered.
package com.stripe.stripeterminal.external.callable;

public interface DiscoveryListener {
}
