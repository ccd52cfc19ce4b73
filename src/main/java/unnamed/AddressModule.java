package unnamed;

/** Dagger module instance of the address element component (address element view model bindings); it holds no state. */
public final class AddressModule {
}
