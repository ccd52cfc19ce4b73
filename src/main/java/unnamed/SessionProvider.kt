package unnamed

/** Provides the session the payment option screens run in. */
interface SessionProvider
