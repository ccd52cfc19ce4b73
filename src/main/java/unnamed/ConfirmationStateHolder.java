// Stand-in for a newer Stripe embedded/Link class (absent in 20.47.3), built only by DependencyProvider: holds its three dependencies, does nothing else.
package unnamed;

public final class ConfirmationStateHolder {
    public final Object first;
    public final Object second;
    public final Object third;

    public ConfirmationStateHolder(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
