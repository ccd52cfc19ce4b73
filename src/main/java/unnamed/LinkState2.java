package unnamed;

/**
 * Link's loaded state for a configuration (newer Stripe Link role, absent from the served Stripe
 * version). Link is unavailable in this build, so nothing creates one.
 */
public final class LinkState2 {
    private LinkState2() {
    }
}
