// Stand-in for the newer Stripe embedded customer-state holder (absent in 20.47.3): source.state is the state flow of the customer state.
package unnamed;

public class CustomerStateHolder {
    public final Source source;

    public CustomerStateHolder(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final Object state;

        public Source(Object state) {
            this.state = state;
        }
    }
}
