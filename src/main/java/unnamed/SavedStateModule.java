package unnamed;

/** Dagger module instance of the address element component (saved state bindings); it holds no state. */
public final class SavedStateModule {
}
