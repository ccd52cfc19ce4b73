// The sheet's analytics event reporter (newer Stripe reporter, absent in 20.47.3), with the members its users call; analytics are not sent from this build, so every report is dropped.
package unnamed;

public class AnalyticsReporter {
    public final Object requestFactory;
    public final Object executor;
    public final Object scope;
    /** Event context passed into the events it builds. */
    public Object context;

    public AnalyticsReporter(Object requestFactory, Object executor, Object scope) {
        this.requestFactory = requestFactory;
        this.executor = executor;
        this.scope = scope;
    }

    public static void report$default(AnalyticsReporter reporter, Object event, Object extra, Object extra2, int mask) {
    }

    public static void report(AnalyticsReporter reporter, Object event, Object extra, Object extra2, int mask) {
    }

    public static void log(AnalyticsReporter reporter, Object event, Object extra, Object extra2, int mask) {
    }

    public void track(Object event) {
    }

    public void logEvent(Object event) {
    }

    public void dismissAll() {
    }

    public void reportChanges(Object previous, Object current, Object walletState, boolean initial) {
    }

    public void onSelection(Object selection) {
    }

    public void onSelectPaymentMethod(String code) {
    }

    public void onPaymentMethodFormShown(String code) {
    }
}
