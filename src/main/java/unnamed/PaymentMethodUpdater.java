package unnamed;

/** Sends payment method updates; analytics requests go out through analyticsExecutor. */
public final class PaymentMethodUpdater {
    public final Object analyticsFactory;
    public final Object analyticsExecutor;

    public PaymentMethodUpdater(Object analyticsFactory, Object analyticsExecutor) {
        this.analyticsFactory = analyticsFactory;
        this.analyticsExecutor = analyticsExecutor;
    }
}
