// Stand-in written for CaseDispatchFunction1: ScannedCard
package unnamed;

/**
 * Expiration month and year are boxed Integers, so either may be null; check before unboxing to
 * int.
 */
public final class ScannedCard {
    public final String pan;
    public final Integer expirationMonth;
    public final Integer expirationYear;
    public ScannedCard(String pan, Integer expirationMonth, Integer expirationYear) { this.pan = pan; this.expirationMonth = expirationMonth; this.expirationYear = expirationYear; }
}
