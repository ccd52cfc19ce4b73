package unnamed;

/** Dagger module instance of the address element component (work context bindings); it holds no state. */
public final class WorkContextModule {
}
