package unnamed

/** Dagger provider of the application Context. */
typealias ContextSupplier = javax.inject.Provider<*>
