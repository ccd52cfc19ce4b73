package unnamed;

/** Dagger module instance of the address element component (coroutine scope bindings); it holds no state. */
public final class ScopeModule {
}
