// Holds the payment method incentive shown in the list.
package unnamed;

public final class IncentiveHolder {
    public final Object incentive;

    public IncentiveHolder(Object incentive) {
        this.incentive = incentive;
    }
}
